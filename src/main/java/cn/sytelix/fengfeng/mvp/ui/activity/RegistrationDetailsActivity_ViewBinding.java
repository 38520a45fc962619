/*
 * Connects the activity's view fields to its layout. The constructor looks up each view by id
 * under a root view, checks its type and stores it in the matching field of
 * RegistrationDetailsActivity. unbind later sets all those fields to null and may be called only
 * once for each binding.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.adderView;

import com.zhy.autolayout.AutoLinearLayout;

public class RegistrationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private RegistrationDetailsActivity target;

  @UiThread
  public RegistrationDetailsActivity_ViewBinding(RegistrationDetailsActivity target) {
    // With no root given, the window's decor view is used, so the activity's content must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationDetailsActivity_ViewBinding(RegistrationDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.shenfenzheng = Utils.findRequiredViewAsType(source, R.id.shenfenzheng, "field 'shenfenzheng'", EditText.class);
    target.jiatingzhuzhi = Utils.findRequiredViewAsType(source, R.id.jiatingzhuzhi, "field 'jiatingzhuzhi'", EditText.class);
    target.paizhao = Utils.findRequiredViewAsType(source, R.id.paizhao, "field 'paizhao'", ImageView.class);
    target.shangfangrenshu = Utils.findRequiredViewAsType(source, R.id.shangfangrenshu, "field 'shangfangrenshu'", adderView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    target.shiquan = Utils.findRequiredViewAsType(source, R.id.shiquan, "field 'shiquan'", AutoLinearLayout.class);
    target.yijifenlei = Utils.findRequiredViewAsType(source, R.id.yijifenlei, "field 'yijifenlei'", TextView.class);
    target.yiji = Utils.findRequiredViewAsType(source, R.id.yiji, "field 'yiji'", AutoLinearLayout.class);
    target.werjifenlei = Utils.findRequiredViewAsType(source, R.id.werjifenlei, "field 'werjifenlei'", TextView.class);
    target.erji = Utils.findRequiredViewAsType(source, R.id.erji, "field 'erji'", AutoLinearLayout.class);
    target.sanjifenlei = Utils.findRequiredViewAsType(source, R.id.sanjifenlei, "field 'sanjifenlei'", TextView.class);
    target.sanji = Utils.findRequiredViewAsType(source, R.id.sanji, "field 'sanji'", AutoLinearLayout.class);
    target.shijianxiangqing = Utils.findRequiredViewAsType(source, R.id.shijianxiangqing, "field 'shijianxiangqing'", TextView.class);
    target.dingweidizhi = Utils.findRequiredViewAsType(source, R.id.dingweidizhi, "field 'dingweidizhi'", TextView.class);
    target.shangfangleixing = Utils.findRequiredViewAsType(source, R.id.shangfangleixing, "field 'shangfangleixing'", TextView.class);
    target.shangfang = Utils.findRequiredViewAsType(source, R.id.shangfang, "field 'shangfang'", AutoLinearLayout.class);
    target.xianchangrecycler = Utils.findRequiredViewAsType(source, R.id.xianchangrecycler, "field 'xianchangrecycler'", RecyclerView.class);
    target.xiacha = Utils.findRequiredViewAsType(source, R.id.xiacha, "field 'xiacha'", Button.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationDetailsActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind call is caught by the check above.
    this.target = null;

    // Setting the fields to null releases the activity's references to its views, so touching them
    // afterwards throws a NullPointerException.
    target.name = null;
    target.phone = null;
    target.shenfenzheng = null;
    target.jiatingzhuzhi = null;
    target.paizhao = null;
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
    target.shangfangleixing = null;
    target.shangfang = null;
    target.xianchangrecycler = null;
    target.xiacha = null;
    target.focus = null;
  }
}
