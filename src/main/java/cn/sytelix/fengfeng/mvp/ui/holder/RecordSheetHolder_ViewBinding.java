/*
 * Links the five text views of a RecordSheetHolder row to its fields and unlinks them on unbind.
 * Lookups run on the UI thread with the inflated row view and throw IllegalStateException naming
 * the field when an id is missing or the view is not a TextView.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class RecordSheetHolder_ViewBinding implements Unbinder {
  private RecordSheetHolder target;

  @UiThread
  public RecordSheetHolder_ViewBinding(RecordSheetHolder target, View source) {
    this.target = target;

    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.xinfangrenxingming = Utils.findRequiredViewAsType(source, R.id.xinfangrenxingming, "field 'xinfangrenxingming'", TextView.class);
    target.fenguandanwei = Utils.findRequiredViewAsType(source, R.id.fenguandanwei, "field 'fenguandanwei'", TextView.class);
    target.huifangrenxingming = Utils.findRequiredViewAsType(source, R.id.huifangrenxingming, "field 'huifangrenxingming'", TextView.class);
    target.huifangrenname = Utils.findRequiredViewAsType(source, R.id.huifangrenname, "field 'huifangrenname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSheetHolder target = this.target;
    // A second unbind throws, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.shijian = null;
    target.xinfangrenxingming = null;
    target.fenguandanwei = null;
    target.huifangrenxingming = null;
    target.huifangrenname = null;
  }
}
