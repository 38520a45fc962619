/*
 * Gives FocusFargment its recyclerViews field for ButterKnife. The constructor finds the
 * RecyclerView by R.id.recyclerViews inside the given view, and unbind clears the field again.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class FocusFargment_ViewBinding implements Unbinder {
  private FocusFargment target;

  @UiThread
  public FocusFargment_ViewBinding(FocusFargment target, View source) {
    this.target = target;

    // Throws if the view has no such id or the view is not a RecyclerView.
    target.recyclerViews = Utils.findRequiredViewAsType(source, R.id.recyclerViews, "field 'recyclerViews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusFargment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViews = null;
  }
}
