/*
 * Binds the fifteen view fields of KeyVisitDetailsAactivity by resource id and releases them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches whatever view it is given. unbind nulls the same fields in the same
 * order.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class KeyVisitDetailsAactivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private KeyVisitDetailsAactivity target;

  @UiThread
  public KeyVisitDetailsAactivity_ViewBinding(KeyVisitDetailsAactivity target) {
    // Using the decor view means the activity's content must already be set, otherwise the
    // required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyVisitDetailsAactivity_ViewBinding(KeyVisitDetailsAactivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw,
    // with the quoted field name in its message.
    target.xuanzeanjian = Utils.findRequiredViewAsType(source, R.id.xuanzeanjian, "field 'xuanzeanjian'", TextView.class);
    target.anjianmingcheng = Utils.findRequiredViewAsType(source, R.id.anjianmingcheng, "field 'anjianmingcheng'", EditText.class);
    target.shangfangrenshu = Utils.findRequiredViewAsType(source, R.id.shangfangrenshu, "field 'shangfangrenshu'", TextView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    target.shiquan = Utils.findRequiredViewAsType(source, R.id.shiquan, "field 'shiquan'", AutoLinearLayout.class);
    target.yijifenlei = Utils.findRequiredViewAsType(source, R.id.yijifenlei, "field 'yijifenlei'", TextView.class);
    target.yiji = Utils.findRequiredViewAsType(source, R.id.yiji, "field 'yiji'", AutoLinearLayout.class);
    target.werjifenlei = Utils.findRequiredViewAsType(source, R.id.werjifenlei, "field 'werjifenlei'", TextView.class);
    target.erji = Utils.findRequiredViewAsType(source, R.id.erji, "field 'erji'", AutoLinearLayout.class);
    target.sanjifenlei = Utils.findRequiredViewAsType(source, R.id.sanjifenlei, "field 'sanjifenlei'", TextView.class);
    target.sanji = Utils.findRequiredViewAsType(source, R.id.sanji, "field 'sanji'", AutoLinearLayout.class);
    target.shijianxiangqing = Utils.findRequiredViewAsType(source, R.id.shijianxiangqing, "field 'shijianxiangqing'", EditText.class);
    target.dingweidizhi = Utils.findRequiredViewAsType(source, R.id.dingweidizhi, "field 'dingweidizhi'", TextView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
    target.xiacha = Utils.findRequiredViewAsType(source, R.id.xiacha, "field 'xiacha'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyVisitDetailsAactivity target = this.target;
    // Clearing target before touching the fields makes a second unbind fail at once instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on; no
    // listeners were set by this binder, so there is nothing else to detach.
    target.xuanzeanjian = null;
    target.anjianmingcheng = null;
    target.shangfangrenshu = null;
    target.shiquandanwei = null;
    target.shiquan = null;
    target.yijifenlei = null;
    target.yiji = null;
    target.werjifenlei = null;
    target.erji = null;
    target.sanjifenlei = null;
    target.sanji = null;
    target.shijianxiangqing = null;
    target.dingweidizhi = null;
    target.focus = null;
    target.xiacha = null;
  }
}
