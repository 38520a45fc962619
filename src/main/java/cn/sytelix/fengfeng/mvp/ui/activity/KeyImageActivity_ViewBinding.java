/*
 * Binds the single grid field of KeyImageActivity to its view and clears it in unbind; unbinding
 * twice throws IllegalStateException.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class KeyImageActivity_ViewBinding implements Unbinder {
  private KeyImageActivity target;

  @UiThread
  public KeyImageActivity_ViewBinding(KeyImageActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyImageActivity_ViewBinding(KeyImageActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under the root or its view is not a RecyclerView.
    target.keyimageRecyclerView = Utils.findRequiredViewAsType(source, R.id.keyimageRecyclerView, "field 'keyimageRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyimageRecyclerView = null;
  }
}
