/*
 * Gives InstructionsFargmrnt its expandableListView field for ButterKnife. The constructor finds
 * the ExpandableListView by R.id.expandableListView inside the given view, and unbind clears the
 * field again.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class InstructionsFargmrnt_ViewBinding implements Unbinder {
  private InstructionsFargmrnt target;

  @UiThread
  public InstructionsFargmrnt_ViewBinding(InstructionsFargmrnt target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ExpandableListView.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsFargmrnt target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
