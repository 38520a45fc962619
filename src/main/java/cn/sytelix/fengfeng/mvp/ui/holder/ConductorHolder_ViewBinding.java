/*
 * Connects ConductorHolder's two view fields to a row view and releases them again: the
 * constructor finds each view by id and type, and unbind nulls both fields so the holder stops
 * referring to the views.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class ConductorHolder_ViewBinding implements Unbinder {
  private ConductorHolder target;

  @UiThread
  public ConductorHolder_ViewBinding(ConductorHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_names is absent from source or is not a TextView; the
    // quoted field name goes into that error message.
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductorHolder target = this.target;
    // target is nulled on the first call, so any later unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNames = null;
    target.images = null;
  }
}
