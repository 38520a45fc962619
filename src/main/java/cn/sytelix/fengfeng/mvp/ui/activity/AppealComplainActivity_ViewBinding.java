/*
 * Binds AppealComplainActivity's annotated view fields and click handlers, then releases them
 * again. The constructor looks up each id in the given root view, checks its type and stores it in
 * the activity's field. The two approval buttons also get debounced listeners that forward to
 * onViewClicked. unbind nulls every field and detaches those listeners, and it may run only once
 * per binding.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class AppealComplainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AppealComplainActivity target;

  /**
   * Keeps the disagree button so unbind can remove its listener.
   */
  private View view2131296335;

  /**
   * Keeps the agree button so unbind can remove its listener.
   */
  private View view2131296948;

  @UiThread
  public AppealComplainActivity_ViewBinding(AppealComplainActivity target) {
    // Uses the window's decor view as the lookup root, which is the form that
    // ButterKnife.bind(activity) uses.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealComplainActivity_ViewBinding(final AppealComplainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from source or the view has another class, so the layout and these fields must stay in step.
    target.xinfangren = Utils.findRequiredViewAsType(source, R.id.xinfangren, "field 'xinfangren'", TextView.class);
    target.xinfang = Utils.findRequiredViewAsType(source, R.id.xinfang, "field 'xinfang'", AutoLinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.dinahua = Utils.findRequiredViewAsType(source, R.id.dinahua, "field 'dinahua'", AutoLinearLayout.class);
    target.xinfangshi = Utils.findRequiredViewAsType(source, R.id.xinfangshi, "field 'xinfangshi'", TextView.class);
    target.zhengzhimianmao = Utils.findRequiredViewAsType(source, R.id.zhengzhimianmao, "field 'zhengzhimianmao'", TextView.class);
    target.yuejidengji = Utils.findRequiredViewAsType(source, R.id.yuejidengji, "field 'yuejidengji'", TextView.class);
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.chuangjianshijian = Utils.findRequiredViewAsType(source, R.id.chuangjianshijian, "field 'chuangjianshijian'", TextView.class);
    target.danbanqixian = Utils.findRequiredViewAsType(source, R.id.danbanqixian, "field 'danbanqixian'", TextView.class);
    target.shijianfenlei = Utils.findRequiredViewAsType(source, R.id.shijianfenlei, "field 'shijianfenlei'", TextView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    target.shijiangaishu = Utils.findRequiredViewAsType(source, R.id.shijiangaishu, "field 'shijiangaishu'", TextView.class);
    target.shangfang = Utils.findRequiredViewAsType(source, R.id.shangfang, "field 'shangfang'", AutoLinearLayout.class);
    target.xianchengdingwei = Utils.findRequiredViewAsType(source, R.id.xianchengdingwei, "field 'xianchengdingwei'", TextView.class);
    target.xianchangjieguomiaoshu = Utils.findRequiredViewAsType(source, R.id.xianchangjieguomiaoshu, "field 'xianchangjieguomiaoshu'", TextView.class);
    target.shiquan = Utils.findRequiredViewAsType(source, R.id.shiquan, "field 'shiquan'", AutoLinearLayout.class);
    target.xianchangzhuangtai = Utils.findRequiredViewAsType(source, R.id.xianchangzhuangtai, "field 'xianchangzhuangtai'", TextView.class);
    target.shijianjieguomiaoshu = Utils.findRequiredViewAsType(source, R.id.shijianjieguomiaoshu, "field 'shijianjieguomiaoshu'", TextView.class);
    target.shijianzhuangtai = Utils.findRequiredViewAsType(source, R.id.shijianzhuangtai, "field 'shijianzhuangtai'", TextView.class);
    target.shensuliyous = Utils.findRequiredViewAsType(source, R.id.shensuliyous, "field 'shensuliyous'", TextView.class);
    target.shensuliyou = Utils.findRequiredViewAsType(source, R.id.shensuliyou, "field 'shensuliyou'", AutoLinearLayout.class);
    target.shensujieguo = Utils.findRequiredViewAsType(source, R.id.shensujieguo, "field 'shensujieguo'", TextView.class);
    target.shensujiguohang = Utils.findRequiredViewAsType(source, R.id.shensujiguohang, "field 'shensujiguohang'", AutoLinearLayout.class);
    target.shensuchuliren = Utils.findRequiredViewAsType(source, R.id.shensuchuliren, "field 'shensuchuliren'", TextView.class);
    target.shensuchuli = Utils.findRequiredViewAsType(source, R.id.shensuchuli, "field 'shensuchuli'", AutoLinearLayout.class);
    // The button is found and cast in two steps so the plain View can also be kept for unbinding.
    view = Utils.findRequiredView(source, R.id.butongyi, "field 'butongyi' and method 'onViewClicked'");
    target.butongyi = Utils.castView(view, R.id.butongyi, "field 'butongyi'", Button.class);
    view2131296335 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable callback runs on the
    // main thread, so a quick double tap opens only one ShenSu dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both buttons forward the clicked view, and onViewClicked tells them apart by id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongyi, "field 'tongyi' and method 'onViewClicked'");
    target.tongyi = Utils.castView(view, R.id.tongyi, "field 'tongyi'", Button.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shensuanniu = Utils.findRequiredViewAsType(source, R.id.shensuanniu, "field 'shensuanniu'", AutoLinearLayout.class);
    target.focuss = Utils.findRequiredViewAsType(source, R.id.focuss, "field 'focuss'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealComplainActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity reads null, so any later access there must
    // allow for it.
    target.xinfangren = null;
    target.xinfang = null;
    target.phone = null;
    target.dinahua = null;
    target.xinfangshi = null;
    target.zhengzhimianmao = null;
    target.yuejidengji = null;
    target.touxiang = null;
    target.chuangjianshijian = null;
    target.danbanqixian = null;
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
    target.shensuliyous = null;
    target.shensuliyou = null;
    target.shensujieguo = null;
    target.shensujiguohang = null;
    target.shensuchuliren = null;
    target.shensuchuli = null;
    target.butongyi = null;
    target.tongyi = null;
    target.shensuanniu = null;
    target.focuss = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // to the activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
