/*
 * Connects InitialValueHolder's four TextView fields to a row view by id and clears them in
 * unbind. unbind nulls target first, so a second call throws rather than clearing again.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class InitialValueHolder_ViewBinding implements Unbinder {
  private InitialValueHolder target;

  @UiThread
  public InitialValueHolder_ViewBinding(InitialValueHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not a TextView, so the
    // row layout must contain all four ids.
    target.zerendanwei = Utils.findRequiredViewAsType(source, R.id.zerendanwei, "field 'zerendanwei'", TextView.class);
    target.shijianmingcheng = Utils.findRequiredViewAsType(source, R.id.shijianmingcheng, "field 'shijianmingcheng'", TextView.class);
    target.shangfangcishu = Utils.findRequiredViewAsType(source, R.id.shangfangcishu, "field 'shangfangcishu'", TextView.class);
    target.leijirenci = Utils.findRequiredViewAsType(source, R.id.leijirenci, "field 'leijirenci'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitialValueHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zerendanwei = null;
    target.shijianmingcheng = null;
    target.shangfangcishu = null;
    target.leijirenci = null;
  }
}
