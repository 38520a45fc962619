/*
 * Wires the views of a PigeonholeActivity, found under a root view, into its fields, and sends
 * clicks on ten of them to the activity's onViewClicked method through debounced listeners. The
 * constructor does every lookup at once and fails with an exception from Butter Knife's Utils if a
 * required ID is absent or its view has the wrong type. Besides the target, the binding keeps each
 * clickable view so unbind can later remove its listener. unbind then clears every field it set on
 * the target, and it may run only once per binding.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.PersonalViewPager;

import com.zhy.autolayout.AutoLinearLayout;

public class PigeonholeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, and that null marks the bindings as
   * already cleared.
   */
  private PigeonholeActivity target;

  /**
   * Each of the ten fields ending in View keeps the exact view that got a click listener, because
   * unbind still needs those views after it has nulled the target's own fields.
   */
  private View shangchuanziliaoView;

  private View zhongdianziliaoView;

  private View wenbenshangchuanView;

  private View zhongdianrenshangchuanView;

  private View pishiView;

  private View shoucanghuangView;

  private View shoucangView;

  private View appMoreView;

  private View cailiaoshangchuanView;

  private View shangfangcialiaoView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs or the required lookups fail.
   */
  @UiThread
  public PigeonholeActivity_ViewBinding(PigeonholeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PigeonholeActivity_ViewBinding(final PigeonholeActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is fetched untyped first, so the same view can
    // be cast into the target field, stored here and given a listener.
    View view;
    // The quoted description is used only in the error message thrown when the ID is missing or
    // the view is not a TextView.
    target.zerendanwei = Utils.findRequiredViewAsType(source, R.id.zerendanwei, "field 'zerendanwei'", TextView.class);
    target.shijianmingcheng = Utils.findRequiredViewAsType(source, R.id.shijianmingcheng, "field 'shijianmingcheng'", TextView.class);
    target.sheshizhuti = Utils.findRequiredViewAsType(source, R.id.sheshizhuti, "field 'sheshizhuti'", TextView.class);
    target.neirongmiaoshu = Utils.findRequiredViewAsType(source, R.id.neirongmiaoshu, "field 'neirongmiaoshu'", TextView.class);
    target.jieguomiaoshus = Utils.findRequiredViewAsType(source, R.id.jieguomiaoshus, "field 'jieguomiaoshus'", TextView.class);
    // Looking up and casting in two steps lets one raw view be cast, stored and wired; the
    // description names both the field and the click method, so a failure points at both.
    view = Utils.findRequiredView(source, R.id.shangchuanziliao, "field 'shangchuanziliao' and method 'onViewClicked'");
    target.shangchuanziliao = Utils.castView(view, R.id.shangchuanziliao, "field 'shangchuanziliao'", AutoLinearLayout.class);
    shangchuanziliaoView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before its re-enable step
    // runs on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the same onViewClicked with the clicked view, so the
        // activity must branch on that view's ID; each listener captures the final target
        // parameter, which is why unbind detaches it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhongdianziliao, "field 'zhongdianziliao' and method 'onViewClicked'");
    target.zhongdianziliao = Utils.castView(view, R.id.zhongdianziliao, "field 'zhongdianziliao'", AutoLinearLayout.class);
    zhongdianziliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerView fields are only found and type-checked here; this binding sets no adapter or
    // layout manager on them.
    target.wenjianRecyclerView = Utils.findRequiredViewAsType(source, R.id.wenjianRecyclerView, "field 'wenjianRecyclerView'", RecyclerView.class);
    target.zhongdianRecyclerView = Utils.findRequiredViewAsType(source, R.id.zhongdianRecyclerView, "field 'zhongdianRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wenbenshangchuan, "field 'wenbenshangchuan' and method 'onViewClicked'");
    target.wenbenshangchuan = Utils.castView(view, R.id.wenbenshangchuan, "field 'wenbenshangchuan'", ImageView.class);
    wenbenshangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhongdianrenshangchuan, "field 'zhongdianrenshangchuan' and method 'onViewClicked'");
    target.zhongdianrenshangchuan = Utils.castView(view, R.id.zhongdianrenshangchuan, "field 'zhongdianrenshangchuan'", ImageView.class);
    zhongdianrenshangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wenbenshang = Utils.findRequiredViewAsType(source, R.id.wenbenshang, "field 'wenbenshang'", ImageView.class);
    target.zhongdianshang = Utils.findRequiredViewAsType(source, R.id.zhongdianshang, "field 'zhongdianshang'", ImageView.class);
    target.tabLayoutDetailed = Utils.findRequiredViewAsType(source, R.id.tabLayoutDetailed, "field 'tabLayoutDetailed'", TabLayout.class);
    // The app's own PersonalViewPager class is type-checked here in the same way as the framework
    // widgets.
    target.viewPagerDetailed = Utils.findRequiredViewAsType(source, R.id.viewPagerDetailed, "field 'viewPagerDetailed'", PersonalViewPager.class);
    view = Utils.findRequiredView(source, R.id.pishi, "field 'pishi' and method 'onViewClicked'");
    target.pishi = Utils.castView(view, R.id.pishi, "field 'pishi'", AutoLinearLayout.class);
    pishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucanghuang, "field 'shoucanghuang' and method 'onViewClicked'");
    target.shoucanghuang = Utils.castView(view, R.id.shoucanghuang, "field 'shoucanghuang'", ImageView.class);
    shoucanghuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onViewClicked'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", ImageView.class);
    shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guanzhus = Utils.findRequiredViewAsType(source, R.id.guanzhus, "field 'guanzhus'", TextView.class);
    // The resource ID app_more differs from the field name appMore; the description uses the field
    // name.
    view = Utils.findRequiredView(source, R.id.app_more, "field 'appMore' and method 'onViewClicked'");
    target.appMore = Utils.castView(view, R.id.app_more, "field 'appMore'", ImageView.class);
    appMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cailiaoshangchuan, "field 'cailiaoshangchuan' and method 'onViewClicked'");
    target.cailiaoshangchuan = Utils.castView(view, R.id.cailiaoshangchuan, "field 'cailiaoshangchuan'", ImageView.class);
    cailiaoshangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shangfangshang = Utils.findRequiredViewAsType(source, R.id.shangfangshang, "field 'shangfangshang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shangfangcialiao, "field 'shangfangcialiao' and method 'onViewClicked'");
    target.shangfangcialiao = Utils.castView(view, R.id.shangfangcialiao, "field 'shangfangcialiao'", AutoLinearLayout.class);
    shangfangcialiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four lookups bind plain fields with no listener, so no View reference is saved for
    // them.
    target.cailiaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.cailiaoRecyclerView, "field 'cailiaoRecyclerView'", RecyclerView.class);
    target.sfcs = Utils.findRequiredViewAsType(source, R.id.sfcs, "field 'sfcs'", TextView.class);
    target.ljrc = Utils.findRequiredViewAsType(source, R.id.ljrc, "field 'ljrc'", TextView.class);
    target.chulizhaungtais = Utils.findRequiredViewAsType(source, R.id.chulizhaungtais, "field 'chulizhaungtais'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonholeActivity target = this.target;
    // Reading and nulling target before any other work makes a second call throw at once, instead
    // of clearing fields on an activity that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 27 fields the constructor set, in the same order, so the activity no longer holds
    // the views after unbinding.
    target.zerendanwei = null;
    target.shijianmingcheng = null;
    target.sheshizhuti = null;
    target.neirongmiaoshu = null;
    target.jieguomiaoshus = null;
    target.shangchuanziliao = null;
    target.zhongdianziliao = null;
    target.wenjianRecyclerView = null;
    target.zhongdianRecyclerView = null;
    target.wenbenshangchuan = null;
    target.zhongdianrenshangchuan = null;
    target.wenbenshang = null;
    target.zhongdianshang = null;
    target.tabLayoutDetailed = null;
    target.viewPagerDetailed = null;
    target.pishi = null;
    target.shoucanghuang = null;
    target.shoucang = null;
    target.guanzhus = null;
    target.appMore = null;
    target.cailiaoshangchuan = null;
    target.shangfangshang = null;
    target.shangfangcialiao = null;
    target.cailiaoRecyclerView = null;
    target.sfcs = null;
    target.ljrc = null;
    target.chulizhaungtais = null;

    // Detaching each listener breaks the link from the view to the anonymous listener, and through
    // it to the captured activity, before the saved reference is dropped.
    shangchuanziliaoView.setOnClickListener(null);
    shangchuanziliaoView = null;
    zhongdianziliaoView.setOnClickListener(null);
    zhongdianziliaoView = null;
    wenbenshangchuanView.setOnClickListener(null);
    wenbenshangchuanView = null;
    zhongdianrenshangchuanView.setOnClickListener(null);
    zhongdianrenshangchuanView = null;
    pishiView.setOnClickListener(null);
    pishiView = null;
    shoucanghuangView.setOnClickListener(null);
    shoucanghuangView = null;
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    appMoreView.setOnClickListener(null);
    appMoreView = null;
    cailiaoshangchuanView.setOnClickListener(null);
    cailiaoshangchuanView = null;
    shangfangcialiaoView.setOnClickListener(null);
    shangfangcialiaoView = null;
  }
}
