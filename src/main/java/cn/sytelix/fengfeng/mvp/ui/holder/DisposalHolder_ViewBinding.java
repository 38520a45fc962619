/*
 * Connects DisposalHolder's six text-view fields to the views of a row: the constructor finds each
 * one by id and type, and unbind clears target and all six fields so the holder drops its views.
 * @CallSuper makes any override of unbind call this one.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class DisposalHolder_ViewBinding implements Unbinder {
  private DisposalHolder target;

  /**
   * Must run on the main thread; if any of the six ids is missing from source or names a view that
   * is not a TextView, findRequiredViewAsType throws and binding stops there.
   */
  @UiThread
  public DisposalHolder_ViewBinding(DisposalHolder target, View source) {
    this.target = target;

    target.datatime = Utils.findRequiredViewAsType(source, R.id.datatime, "field 'datatime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.neirong = Utils.findRequiredViewAsType(source, R.id.neirong, "field 'neirong'", TextView.class);
    target.chulifangshi = Utils.findRequiredViewAsType(source, R.id.chulifangshi, "field 'chulifangshi'", TextView.class);
    target.chulidingwei = Utils.findRequiredViewAsType(source, R.id.chulidingwei, "field 'chulidingwei'", TextView.class);
    target.chakan = Utils.findRequiredViewAsType(source, R.id.chakan, "field 'chakan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposalHolder target = this.target;
    // target is nulled before the fields, so every unbind after the first throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datatime = null;
    target.tvName = null;
    target.neirong = null;
    target.chulifangshi = null;
    target.chulidingwei = null;
    target.chakan = null;
  }
}
