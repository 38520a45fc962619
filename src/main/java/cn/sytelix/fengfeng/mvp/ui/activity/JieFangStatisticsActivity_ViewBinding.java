/*
 * Binds JieFangStatisticsActivity's list and date-range text view by id under the given root,
 * which defaults to the decor view; there are no click handlers, and a missing id makes the lookup
 * throw. unbind clears its own target before nulling both fields, so a second call throws instead
 * of touching the activity again.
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

public class JieFangStatisticsActivity_ViewBinding implements Unbinder {
  private JieFangStatisticsActivity target;

  @UiThread
  public JieFangStatisticsActivity_ViewBinding(JieFangStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieFangStatisticsActivity_ViewBinding(JieFangStatisticsActivity target, View source) {
    this.target = target;

    target.shiyourecyclerView = Utils.findRequiredViewAsType(source, R.id.shiyourecyclerView, "field 'shiyourecyclerView'", RecyclerView.class);
    target.xianshiTime = Utils.findRequiredViewAsType(source, R.id.xianshi_time, "field 'xianshiTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieFangStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shiyourecyclerView = null;
    target.xianshiTime = null;
  }
}
