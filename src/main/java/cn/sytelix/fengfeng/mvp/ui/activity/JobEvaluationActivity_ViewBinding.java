/*
 * Binds and releases the JobEvaluationActivity view fields. The constructors look up each field's
 * view by id under one root view, and unbind sets the fields back to null. One binding instance
 * serves one activity and can be unbound only once.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.github.mikephil.charting.charts.RadarChart;

public class JobEvaluationActivity_ViewBinding implements Unbinder {
  private JobEvaluationActivity target;

  @UiThread
  public JobEvaluationActivity_ViewBinding(JobEvaluationActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobEvaluationActivity_ViewBinding(JobEvaluationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RecyclerView.class);
    target.jishilv = Utils.findRequiredViewAsType(source, R.id.jishilv, "field 'jishilv'", TextView.class);
    target.jishilvpaiming = Utils.findRequiredViewAsType(source, R.id.jishilvpaiming, "field 'jishilvpaiming'", TextView.class);
    target.xisubafanglv = Utils.findRequiredViewAsType(source, R.id.xisubafanglv, "field 'xisubafanglv'", TextView.class);
    target.xisubafanglvpaiming = Utils.findRequiredViewAsType(source, R.id.xisubafanglvpaiming, "field 'xisubafanglvpaiming'", TextView.class);
    target.zhongdianhuhuifanglv = Utils.findRequiredViewAsType(source, R.id.zhongdianhuhuifanglv, "field 'zhongdianhuhuifanglv'", TextView.class);
    target.zhongdianhuhuifanglvpaiming = Utils.findRequiredViewAsType(source, R.id.zhongdianhuhuifanglvpaiming, "field 'zhongdianhuhuifanglvpaiming'", TextView.class);
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobEvaluationActivity target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.re = null;
    target.jishilv = null;
    target.jishilvpaiming = null;
    target.xisubafanglv = null;
    target.xisubafanglvpaiming = null;
    target.zhongdianhuhuifanglv = null;
    target.zhongdianhuhuifanglvpaiming = null;
    target.radarChart = null;
  }
}
