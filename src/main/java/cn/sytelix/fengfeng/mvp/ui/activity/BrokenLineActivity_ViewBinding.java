/*
 * Assigns BrokenLineActivity's chart and three TextView fields from a view tree and sets them back
 * to null on unbind.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.github.mikephil.charting.charts.LineChart;

public class BrokenLineActivity_ViewBinding implements Unbinder {
  private BrokenLineActivity target;

  @UiThread
  public BrokenLineActivity_ViewBinding(BrokenLineActivity target) {
    // With no view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokenLineActivity_ViewBinding(BrokenLineActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", LineChart.class);
    target.niandufangliang = Utils.findRequiredViewAsType(source, R.id.niandufangliang, "field 'niandufangliang'", TextView.class);
    target.fangliang = Utils.findRequiredViewAsType(source, R.id.fangliang, "field 'fangliang'", TextView.class);
    target.laoxinfanghushuliang = Utils.findRequiredViewAsType(source, R.id.laoxinfanghushuliang, "field 'laoxinfanghushuliang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokenLineActivity target = this.target;
    // A second unbind is rejected because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.niandufangliang = null;
    target.fangliang = null;
    target.laoxinfanghushuliang = null;
  }
}
