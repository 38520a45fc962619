/*
 * Ties DisposalPictureActivity's pictureRecyclerView field to its view in the layout and releases
 * it on unbind. The one-argument constructor searches the activity window's decor view. Binding
 * fails at once if the view is missing or is not a RecyclerView.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class DisposalPictureActivity_ViewBinding implements Unbinder {
  private DisposalPictureActivity target;

  @UiThread
  public DisposalPictureActivity_ViewBinding(DisposalPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisposalPictureActivity_ViewBinding(DisposalPictureActivity target, View source) {
    this.target = target;

    target.pictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.pictureRecyclerView, "field 'pictureRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposalPictureActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureRecyclerView = null;
  }
}
