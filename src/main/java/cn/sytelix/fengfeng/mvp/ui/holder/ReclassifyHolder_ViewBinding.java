/*
 * Connects the one text view of a ReclassifyHolder row to its tvNames field and disconnects it on
 * unbind. A second unbind throws an IllegalStateException.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class ReclassifyHolder_ViewBinding implements Unbinder {
  private ReclassifyHolder target;

  @UiThread
  public ReclassifyHolder_ViewBinding(ReclassifyHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if tv_names is missing or is not a TextView.
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReclassifyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNames = null;
  }
}
