/*
 * ButterKnife binding for SequentialAnalysisActivity: fills its two RecyclerView fields from a
 * view tree, and unbind() clears them exactly once.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class SequentialAnalysisActivity_ViewBinding implements Unbinder {
  private SequentialAnalysisActivity target;

  @UiThread
  public SequentialAnalysisActivity_ViewBinding(SequentialAnalysisActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SequentialAnalysisActivity_ViewBinding(SequentialAnalysisActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.fenxirecyclerView = Utils.findRequiredViewAsType(source, R.id.fenxirecyclerView, "field 'fenxirecyclerView'", RecyclerView.class);
    target.zhanbirecyclerView = Utils.findRequiredViewAsType(source, R.id.zhanbirecyclerView, "field 'zhanbirecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SequentialAnalysisActivity target = this.target;
    // A second unbind() fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenxirecyclerView = null;
    target.zhanbirecyclerView = null;
  }
}
