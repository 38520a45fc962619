/*
 * Binds KeyPersonActivity's four view fields to the views with matching ids and clears them again
 * on unbind. The constructor fills the fields, and unbind may run only once, after which the
 * fields are null.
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
import cn.sytelix.fengfeng.mvp.Util.ClearEditText;

import com.zhy.autolayout.AutoLinearLayout;

public class KeyPersonActivity_ViewBinding implements Unbinder {
  private KeyPersonActivity target;

  @UiThread
  public KeyPersonActivity_ViewBinding(KeyPersonActivity target) {
    // Uses the activity's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyPersonActivity_ViewBinding(KeyPersonActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, with the quoted field
    // name in the message.
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
    target.Hinttishi = Utils.findRequiredViewAsType(source, R.id.Hinttishi, "field 'Hinttishi'", TextView.class);
    target.keypersonRecyclerView = Utils.findRequiredViewAsType(source, R.id.keypersonRecyclerView, "field 'keypersonRecyclerView'", RecyclerView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyPersonActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterEdit = null;
    target.Hinttishi = null;
    target.keypersonRecyclerView = null;
    target.focus = null;
  }
}
