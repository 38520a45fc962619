/*
 * Connects the five TextView fields of a SequentialAnalysisHolder to their views and disconnects
 * them. The constructor must run before the holder's setData, which writes to these fields. Each
 * lookup throws with the field's name if the id is absent or the view is not a TextView. unbind
 * nulls the fields and the target, and a second call throws IllegalStateException.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class SequentialAnalysisHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; null after unbind.
   */
  private SequentialAnalysisHolder target;

  @UiThread
  public SequentialAnalysisHolder_ViewBinding(SequentialAnalysisHolder target, View source) {
    this.target = target;

    target.xinfangleixing = Utils.findRequiredViewAsType(source, R.id.xinfangleixing, "field 'xinfangleixing'", TextView.class);
    target.shangyue = Utils.findRequiredViewAsType(source, R.id.shangyue, "field 'shangyue'", TextView.class);
    target.benyue = Utils.findRequiredViewAsType(source, R.id.benyue, "field 'benyue'", TextView.class);
    target.zengliang = Utils.findRequiredViewAsType(source, R.id.zengliang, "field 'zengliang'", TextView.class);
    target.zengzhang = Utils.findRequiredViewAsType(source, R.id.zengzhang, "field 'zengzhang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SequentialAnalysisHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinfangleixing = null;
    target.shangyue = null;
    target.benyue = null;
    target.zengliang = null;
    target.zengzhang = null;
  }
}
