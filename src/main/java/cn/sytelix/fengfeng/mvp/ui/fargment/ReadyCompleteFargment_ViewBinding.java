/*
 * Fills three view fields of ReadyCompleteFargment by ID when it is constructed from the root
 * view, and clears them again in unbind.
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

public class ReadyCompleteFargment_ViewBinding implements Unbinder {
  private ReadyCompleteFargment target;

  @UiThread
  public ReadyCompleteFargment_ViewBinding(ReadyCompleteFargment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.sousuoNeirong = Utils.findRequiredViewAsType(source, R.id.sousuo_neirong, "field 'sousuoNeirong'", SearchView.class);
    target.redayRecyclerView = Utils.findRequiredViewAsType(source, R.id.redayRecyclerView, "field 'redayRecyclerView'", RecyclerView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadyCompleteFargment target = this.target;
    // The target reference is cleared first, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sousuoNeirong = null;
    target.redayRecyclerView = null;
    target.focus = null;
  }
}
