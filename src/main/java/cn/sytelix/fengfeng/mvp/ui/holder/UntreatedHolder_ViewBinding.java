/*
 * Binds the seven TextView fields of an UntreatedHolder to views found by id under the source
 * view, and nulls them again in unbind. The constructor does the binding, and unbind works only
 * once: the first call clears the target reference, so a second call finds it null and throws.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class UntreatedHolder_ViewBinding implements Unbinder {
  private UntreatedHolder target;

  @UiThread
  public UntreatedHolder_ViewBinding(UntreatedHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field. A layout mismatch therefore fails when binding, not later when a field is used.
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.shangfangshijian = Utils.findRequiredViewAsType(source, R.id.shangfangshijian, "field 'shangfangshijian'", TextView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.shouxinjigou = Utils.findRequiredViewAsType(source, R.id.shouxinjigou, "field 'shouxinjigou'", TextView.class);
    target.shangfangrennum = Utils.findRequiredViewAsType(source, R.id.shangfangrennum, "field 'shangfangrennum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UntreatedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shijian = null;
    target.name = null;
    target.phone = null;
    target.shangfangshijian = null;
    target.fenlei = null;
    target.shouxinjigou = null;
    target.shangfangrennum = null;
  }
}
