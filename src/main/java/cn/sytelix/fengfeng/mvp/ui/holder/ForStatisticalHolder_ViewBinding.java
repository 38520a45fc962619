/*
 * Connects ForStatisticalHolder's four TextView fields to a row view by id and clears them in
 * unbind. unbind nulls target first, so a second call throws rather than running again.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class ForStatisticalHolder_ViewBinding implements Unbinder {
  private ForStatisticalHolder target;

  @UiThread
  public ForStatisticalHolder_ViewBinding(ForStatisticalHolder target, View source) {
    // Each findRequiredViewAsType call throws if its id is missing from source or the view is not
    // a TextView, so the row layout must contain all four ids.
    this.target = target;

    target.xinfangleixing = Utils.findRequiredViewAsType(source, R.id.xinfangleixing, "field 'xinfangleixing'", TextView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    target.lingdao = Utils.findRequiredViewAsType(source, R.id.lingdao, "field 'lingdao'", TextView.class);
    target.fangliang = Utils.findRequiredViewAsType(source, R.id.fangliang, "field 'fangliang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForStatisticalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinfangleixing = null;
    target.shiquandanwei = null;
    target.lingdao = null;
    target.fangliang = null;
  }
}
