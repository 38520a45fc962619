/*
 * Connects a DisposalFargment to its views. The constructor finds three views in source by id and
 * stores each, cast to its type, in the fragment's fields, and unbind sets those fields back to
 * null.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class DisposalFargment_ViewBinding implements Unbinder {
  private DisposalFargment target;

  @UiThread
  public DisposalFargment_ViewBinding(DisposalFargment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.sousuoNeirong = Utils.findRequiredViewAsType(source, R.id.sousuo_neirong, "field 'sousuoNeirong'", SearchView.class);
    target.disposalRecyclerView = Utils.findRequiredViewAsType(source, R.id.disposalRecyclerView, "field 'disposalRecyclerView'", RecyclerView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposalFargment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sousuoNeirong = null;
    target.disposalRecyclerView = null;
    target.focus = null;
  }
}
