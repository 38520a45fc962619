/*
 * Connects the views of one list row to the fields of a ProcessHolder and later disconnects them.
 * The constructor looks up every view by id in the given row view and stores it on the holder.
 * unbind clears those fields and may be called only once.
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

import com.zhy.autolayout.AutoLinearLayout;

public class ProcessHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private ProcessHolder target;

  @UiThread
  public ProcessHolder_ViewBinding(ProcessHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing from the
    // row or the view has another type.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.shijians = Utils.findRequiredViewAsType(source, R.id.shijians, "field 'shijians'", TextView.class);
    // This view is stored as a plain View, so no type check is made for it.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.yinchang = Utils.findRequiredViewAsType(source, R.id.yinchang, "field 'yinchang'", AutoLinearLayout.class);
    target.names = Utils.findRequiredViewAsType(source, R.id.names, "field 'names'", TextView.class);
    target.mse = Utils.findRequiredViewAsType(source, R.id.mse, "field 'mse'", TextView.class);
    target.datashuju = Utils.findRequiredViewAsType(source, R.id.datashuju, "field 'datashuju'", AutoLinearLayout.class);
    target.chankan = Utils.findRequiredViewAsType(source, R.id.chankan, "field 'chankan'", TextView.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.shijians = null;
    target.xian = null;
    target.yinchang = null;
    target.names = null;
    target.mse = null;
    target.datashuju = null;
    target.chankan = null;
    target.tupian = null;
  }
}
