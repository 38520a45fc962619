/*
 * Binds VisitHolder's tv_set to the R.id.tv_set view under the source view and nulls it in unbind.
 * A second unbind throws because the first one clears the target reference.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class VisitHolder_ViewBinding implements Unbinder {
  private VisitHolder target;

  @UiThread
  public VisitHolder_ViewBinding(VisitHolder target, View source) {
    this.target = target;

    target.tv_set = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tv_set'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_set = null;
  }
}
