/*
 * Binds ForStatisticalActivity's RecyclerView field to the view with id shiyourecyclerView and
 * clears that field on unbind. The one-argument constructor searches from the window's decor view.
 * A second unbind call throws IllegalStateException because target is already null.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class ForStatisticalActivity_ViewBinding implements Unbinder {
  private ForStatisticalActivity target;

  @UiThread
  public ForStatisticalActivity_ViewBinding(ForStatisticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForStatisticalActivity_ViewBinding(ForStatisticalActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or not a RecyclerView, naming the field in the message.
    target.shiyourecyclerView = Utils.findRequiredViewAsType(source, R.id.shiyourecyclerView, "field 'shiyourecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForStatisticalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shiyourecyclerView = null;
  }
}
