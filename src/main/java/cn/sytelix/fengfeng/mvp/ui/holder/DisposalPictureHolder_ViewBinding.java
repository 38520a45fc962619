/*
 * Finds DisposalPictureHolder's one ImageView field in a row by id and clears it in unbind, which
 * may run only once per binding.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class DisposalPictureHolder_ViewBinding implements Unbinder {
  private DisposalPictureHolder target;

  @UiThread
  public DisposalPictureHolder_ViewBinding(DisposalPictureHolder target, View source) {
    this.target = target;

    // Throws if pictureImage is missing from source or is not an ImageView.
    target.pictureImage = Utils.findRequiredViewAsType(source, R.id.pictureImage, "field 'pictureImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposalPictureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureImage = null;
  }
}
