/*
 * Finds GovernanceHolder's tv_names TextView by id when constructed, and clears it in unbind,
 * which throws if called a second time.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class GovernanceHolder_ViewBinding implements Unbinder {
  private GovernanceHolder target;

  @UiThread
  public GovernanceHolder_ViewBinding(GovernanceHolder target, View source) {
    this.target = target;

    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovernanceHolder target = this.target;
    // Because target is nulled before the field, this check fires on every unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNames = null;
  }
}
