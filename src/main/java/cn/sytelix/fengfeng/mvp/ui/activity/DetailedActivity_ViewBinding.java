/*
 * Finds the views of a DetailedActivity layout by resource id, assigns them to forty-one fields of
 * the activity, and attaches click listeners to twelve of them. Each of those twelve listeners
 * passes the clicked view to the activity's onViewClicked(View), so the activity tells clicks
 * apart by the view it receives. The binding keeps its own reference to every clickable view,
 * which lets unbind detach the listeners after the activity fields are cleared. The constructor
 * must run once the layout is in place, and unbind may be called once.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.PersonalScrollView;
import cn.sytelix.fengfeng.mvp.Util.PersonalViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DetailedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private DetailedActivity target;

  /**
   * One field per clickable view. These are the only views that get listeners, and unbind
   * dereferences each one, so all must be set by the constructor.
   */
  private View shoucangView;
  private View shoucanghuangView;
  private View yizhixiView;
  private View daodaxianchangView;
  private View xianchangwanchengView;
  private View shijianwanchengView;
  private View daodaquerenView;
  private View xianchangwanchengquerenView;
  private View shijianwanchengquerenView;
  private View pishiView;
  private View appMoreView;
  private View zhankaiView;

  @UiThread
  public DetailedActivity_ViewBinding(DetailedActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedActivity_ViewBinding(final DetailedActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. It holds the untyped lookup until castView checks the type
    // and the listener is attached.
    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without
    // shoucang fails here instead of leaving a null field for later.
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onViewClicked'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", ImageView.class);
    shoucangView = view;
    // The debouncing listener drops clicks that come before the previous one is handled, which
    // keeps a fast double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell which of the twelve views was tapped.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener. findRequiredViewAsType combines the lookup with a type
    // check and throws if the view under the id is not of the given class.
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.xinfangren = Utils.findRequiredViewAsType(source, R.id.xinfangren, "field 'xinfangren'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xinfangshi = Utils.findRequiredViewAsType(source, R.id.xinfangshi, "field 'xinfangshi'", TextView.class);
    target.zhengzhimianmao = Utils.findRequiredViewAsType(source, R.id.zhengzhimianmao, "field 'zhengzhimianmao'", TextView.class);
    target.yuejidengji = Utils.findRequiredViewAsType(source, R.id.yuejidengji, "field 'yuejidengji'", TextView.class);
    target.danbanqixian = Utils.findRequiredViewAsType(source, R.id.danbanqixian, "field 'danbanqixian'", TextView.class);
    target.chuangjianshijian = Utils.findRequiredViewAsType(source, R.id.chuangjianshijian, "field 'chuangjianshijian'", TextView.class);
    target.shijianfenlei = Utils.findRequiredViewAsType(source, R.id.shijianfenlei, "field 'shijianfenlei'", TextView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    target.shijiangaishu = Utils.findRequiredViewAsType(source, R.id.shijiangaishu, "field 'shijiangaishu'", TextView.class);
    // shangfang, shiquan and focuss are typed as AutoLinearLayout, so the layout must use that
    // class or a subclass for these ids.
    target.shangfang = Utils.findRequiredViewAsType(source, R.id.shangfang, "field 'shangfang'", AutoLinearLayout.class);
    target.xianchengdingwei = Utils.findRequiredViewAsType(source, R.id.xianchengdingwei, "field 'xianchengdingwei'", TextView.class);
    target.xianchangjieguomiaoshu = Utils.findRequiredViewAsType(source, R.id.xianchangjieguomiaoshu, "field 'xianchangjieguomiaoshu'", TextView.class);
    target.shiquan = Utils.findRequiredViewAsType(source, R.id.shiquan, "field 'shiquan'", AutoLinearLayout.class);
    target.xianchangzhuangtai = Utils.findRequiredViewAsType(source, R.id.xianchangzhuangtai, "field 'xianchangzhuangtai'", TextView.class);
    target.shijianjieguomiaoshu = Utils.findRequiredViewAsType(source, R.id.shijianjieguomiaoshu, "field 'shijianjieguomiaoshu'", TextView.class);
    target.shijianzhuangtai = Utils.findRequiredViewAsType(source, R.id.shijianzhuangtai, "field 'shijianzhuangtai'", TextView.class);
    target.focuss = Utils.findRequiredViewAsType(source, R.id.focuss, "field 'focuss'", AutoLinearLayout.class);
    // Same steps as shoucang: look up, cast to ImageView, keep the view for unbind, then attach a
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.shoucanghuang, "field 'shoucanghuang' and method 'onViewClicked'");
    target.shoucanghuang = Utils.castView(view, R.id.shoucanghuang, "field 'shoucanghuang'", ImageView.class);
    shoucanghuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven action views from yizhixi to shijianwanchengqueren are cast to Button and all
    // share the one handler.
    view = Utils.findRequiredView(source, R.id.yizhixi, "field 'yizhixi' and method 'onViewClicked'");
    target.yizhixi = Utils.castView(view, R.id.yizhixi, "field 'yizhixi'", Button.class);
    yizhixiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daodaxianchang, "field 'daodaxianchang' and method 'onViewClicked'");
    target.daodaxianchang = Utils.castView(view, R.id.daodaxianchang, "field 'daodaxianchang'", Button.class);
    daodaxianchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianchangwancheng, "field 'xianchangwancheng' and method 'onViewClicked'");
    target.xianchangwancheng = Utils.castView(view, R.id.xianchangwancheng, "field 'xianchangwancheng'", Button.class);
    xianchangwanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijianwancheng, "field 'shijianwancheng' and method 'onViewClicked'");
    target.shijianwancheng = Utils.castView(view, R.id.shijianwancheng, "field 'shijianwancheng'", Button.class);
    shijianwanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daodaqueren, "field 'daodaqueren' and method 'onViewClicked'");
    target.daodaqueren = Utils.castView(view, R.id.daodaqueren, "field 'daodaqueren'", Button.class);
    daodaquerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianchangwanchengqueren, "field 'xianchangwanchengqueren' and method 'onViewClicked'");
    target.xianchangwanchengqueren = Utils.castView(view, R.id.xianchangwanchengqueren, "field 'xianchangwanchengqueren'", Button.class);
    xianchangwanchengquerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijianwanchengqueren, "field 'shijianwanchengqueren' and method 'onViewClicked'");
    target.shijianwanchengqueren = Utils.castView(view, R.id.shijianwanchengqueren, "field 'shijianwanchengqueren'", Button.class);
    shijianwanchengquerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // detailedRefresh must be a SmartRefreshLayout, or the cast throws.
    target.detailedRefresh = Utils.findRequiredViewAsType(source, R.id.detailedRefresh, "field 'detailedRefresh'", SmartRefreshLayout.class);
    // pishi is a layout rather than a button, yet it is clickable through the same handler;
    // castView requires an AutoLinearLayout.
    view = Utils.findRequiredView(source, R.id.pishi, "field 'pishi' and method 'onViewClicked'");
    target.pishi = Utils.castView(view, R.id.pishi, "field 'pishi'", AutoLinearLayout.class);
    pishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guanzhus = Utils.findRequiredViewAsType(source, R.id.guanzhus, "field 'guanzhus'", TextView.class);
    target.anniukongzhi = Utils.findRequiredViewAsType(source, R.id.anniukongzhi, "field 'anniukongzhi'", AutoRelativeLayout.class);
    // The field name appMore differs from the id app_more. The description reports the field name,
    // while the lookup uses the id.
    view = Utils.findRequiredView(source, R.id.app_more, "field 'appMore' and method 'onViewClicked'");
    target.appMore = Utils.castView(view, R.id.app_more, "field 'appMore'", ImageView.class);
    appMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayoutDetailed = Utils.findRequiredViewAsType(source, R.id.tabLayoutDetailed, "field 'tabLayoutDetailed'", TabLayout.class);
    target.viewPagerDetailed = Utils.findRequiredViewAsType(source, R.id.viewPagerDetailed, "field 'viewPagerDetailed'", PersonalViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PersonalScrollView.class);
    // zhankai is a TextView used as a clickable control, and it is the last of the twelve listener
    // hosts.
    view = Utils.findRequiredView(source, R.id.zhankai, "field 'zhankai' and method 'onViewClicked'");
    target.zhankai = Utils.castView(view, R.id.zhankai, "field 'zhankai'", TextView.class);
    zhankaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhengzhi = Utils.findRequiredViewAsType(source, R.id.zhengzhi, "field 'zhengzhi'", AutoLinearLayout.class);
    target.guidanganjian = Utils.findRequiredViewAsType(source, R.id.guidanganjian, "field 'guidanganjian'", ImageView.class);
    target.zhongdiananjian = Utils.findRequiredViewAsType(source, R.id.zhongdiananjian, "field 'zhongdiananjian'", ImageView.class);
    // Lookups run in this order, and the first view that is missing or of the wrong type throws,
    // leaving the later fields unassigned.
    target.jifangdidian = Utils.findRequiredViewAsType(source, R.id.jifangdidian, "field 'jifangdidian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the method clear this.target first and still null the activity's
    // fields. A second call then sees null and throws IllegalStateException.
    DetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset, so the activity holds no view references
    // once unbind returns.
    target.shoucang = null;
    target.touxiang = null;
    target.xinfangren = null;
    target.phone = null;
    target.xinfangshi = null;
    target.zhengzhimianmao = null;
    target.yuejidengji = null;
    target.danbanqixian = null;
    target.chuangjianshijian = null;
    target.shijianfenlei = null;
    target.shiquandanwei = null;
    target.shijiangaishu = null;
    target.shangfang = null;
    target.xianchengdingwei = null;
    target.xianchangjieguomiaoshu = null;
    target.shiquan = null;
    target.xianchangzhuangtai = null;
    target.shijianjieguomiaoshu = null;
    target.shijianzhuangtai = null;
    target.focuss = null;
    target.shoucanghuang = null;
    target.yizhixi = null;
    target.daodaxianchang = null;
    target.xianchangwancheng = null;
    target.shijianwancheng = null;
    target.daodaqueren = null;
    target.xianchangwanchengqueren = null;
    target.shijianwanchengqueren = null;
    target.detailedRefresh = null;
    target.pishi = null;
    target.guanzhus = null;
    target.anniukongzhi = null;
    target.appMore = null;
    target.tabLayoutDetailed = null;
    target.viewPagerDetailed = null;
    target.scrollView = null;
    target.zhankai = null;
    target.zhengzhi = null;
    target.guidanganjian = null;
    target.zhongdiananjian = null;
    target.jifangdidian = null;

    // Each anonymous listener captured target, so removing it stops the view from referencing the
    // activity. The stored view field is dropped right after.
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    shoucanghuangView.setOnClickListener(null);
    shoucanghuangView = null;
    yizhixiView.setOnClickListener(null);
    yizhixiView = null;
    daodaxianchangView.setOnClickListener(null);
    daodaxianchangView = null;
    xianchangwanchengView.setOnClickListener(null);
    xianchangwanchengView = null;
    shijianwanchengView.setOnClickListener(null);
    shijianwanchengView = null;
    daodaquerenView.setOnClickListener(null);
    daodaquerenView = null;
    xianchangwanchengquerenView.setOnClickListener(null);
    xianchangwanchengquerenView = null;
    shijianwanchengquerenView.setOnClickListener(null);
    shijianwanchengquerenView = null;
    pishiView.setOnClickListener(null);
    pishiView = null;
    appMoreView.setOnClickListener(null);
    appMoreView = null;
    // After the last view is cleared the binding holds no views and no target, and it cannot be
    // bound again.
    zhankaiView.setOnClickListener(null);
    zhankaiView = null;
  }
}
