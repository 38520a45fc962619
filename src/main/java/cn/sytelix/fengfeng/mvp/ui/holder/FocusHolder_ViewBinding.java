/*
 * Connects FocusHolder's image field and three text fields to a row view by id. unbind clears
 * target and all four fields so the holder drops its views, and it works only once.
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

public class FocusHolder_ViewBinding implements Unbinder {
  private FocusHolder target;

  @UiThread
  public FocusHolder_ViewBinding(FocusHolder target, View source) {
    // Each lookup throws if its id is missing from source or the view has another type, so a
    // layout without all four ids fails when it is bound.
    this.target = target;

    target.guanzhurentubiao = Utils.findRequiredViewAsType(source, R.id.guanzhurentubiao, "field 'guanzhurentubiao'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.zeren = Utils.findRequiredViewAsType(source, R.id.zeren, "field 'zeren'", TextView.class);
    target.guanzhushijian = Utils.findRequiredViewAsType(source, R.id.guanzhushijian, "field 'guanzhushijian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusHolder target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanzhurentubiao = null;
    target.tvName = null;
    target.zeren = null;
    target.guanzhushijian = null;
  }
}
