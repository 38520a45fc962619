/*
 * Binds the single tvNames field of a SecondaryHolder to the view with id tv_names, throwing if
 * that view is missing or is not a TextView; unbind clears it.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class SecondaryHolder_ViewBinding implements Unbinder {
  private SecondaryHolder target;

  @UiThread
  public SecondaryHolder_ViewBinding(SecondaryHolder target, View source) {
    this.target = target;

    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondaryHolder target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNames = null;
  }
}
