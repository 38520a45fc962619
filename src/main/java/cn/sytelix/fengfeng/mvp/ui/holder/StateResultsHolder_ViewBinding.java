/*
 * Binds stateText of a StateResultsHolder to the TextView with id stateText and clears it on
 * unbind. The lookup throws, naming the field, if the view is missing or of another type, and a
 * second unbind throws IllegalStateException.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class StateResultsHolder_ViewBinding implements Unbinder {
  private StateResultsHolder target;

  @UiThread
  public StateResultsHolder_ViewBinding(StateResultsHolder target, View source) {
    this.target = target;

    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateResultsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateText = null;
  }
}
