/*
 * Binds ProcessActivity's single process field to the RecyclerView with that ID and fails if the
 * view is missing or of another type. unbind clears the field and throws IllegalStateException
 * when called a second time.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class ProcessActivity_ViewBinding implements Unbinder {
  private ProcessActivity target;

  @UiThread
  public ProcessActivity_ViewBinding(ProcessActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessActivity_ViewBinding(ProcessActivity target, View source) {
    this.target = target;

    target.process = Utils.findRequiredViewAsType(source, R.id.process, "field 'process'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.process = null;
  }
}
