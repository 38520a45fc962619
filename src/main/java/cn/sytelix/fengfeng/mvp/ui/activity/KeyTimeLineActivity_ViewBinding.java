/*
 * Connects KeyTimeLineActivity's timeline RecyclerView field to the view in its layout, and unbind
 * clears that field and the activity reference.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class KeyTimeLineActivity_ViewBinding implements Unbinder {
  private KeyTimeLineActivity target;

  @UiThread
  public KeyTimeLineActivity_ViewBinding(KeyTimeLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyTimeLineActivity_ViewBinding(KeyTimeLineActivity target, View source) {
    this.target = target;

    // Throws an error naming the field when the id is missing or the view is not a RecyclerView.
    target.keytimelineRecyclerView = Utils.findRequiredViewAsType(source, R.id.keytimelineRecyclerView, "field 'keytimelineRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyTimeLineActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keytimelineRecyclerView = null;
  }
}
