/*
 * Binds the ranking activity's single list field to its view and clears it on unbind; the lookup
 * throws if the id is missing from the source view.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class ReportingTableActivity_ViewBinding implements Unbinder {
  private ReportingTableActivity target;

  @UiThread
  public ReportingTableActivity_ViewBinding(ReportingTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportingTableActivity_ViewBinding(ReportingTableActivity target, View source) {
    this.target = target;

    target.reportingRecyclerView = Utils.findRequiredViewAsType(source, R.id.reportingRecyclerView, "field 'reportingRecyclerView'", RecyclerView.class);
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportingTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportingRecyclerView = null;
  }
}
