/*
 * Connects HistoricalHolder's five TextView fields to the row's views by id on construction.
 * unbind drops target and all five fields, and may be called only once.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class HistoricalHolder_ViewBinding implements Unbinder {
  private HistoricalHolder target;

  @UiThread
  public HistoricalHolder_ViewBinding(HistoricalHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or its view is not a
    // TextView, with the quoted field name in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.chuli = Utils.findRequiredViewAsType(source, R.id.chuli, "field 'chuli'", TextView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    target.datatime = Utils.findRequiredViewAsType(source, R.id.datatime, "field 'datatime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalHolder target = this.target;
    // target is set to null before the fields, so this check makes every later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.chuli = null;
    target.fenlei = null;
    target.shiquandanwei = null;
    target.datatime = null;
  }
}
