/*
 * Attaches the five views of a RanKingHolder row to its fields and detaches them on unbind. Each
 * lookup throws IllegalStateException naming the field when the id is missing or the view has
 * another type.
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

public class RanKingHolder_ViewBinding implements Unbinder {
  private RanKingHolder target;

  @UiThread
  public RanKingHolder_ViewBinding(RanKingHolder target, View source) {
    this.target = target;

    target.paimingtupian = Utils.findRequiredViewAsType(source, R.id.paimingtupian, "field 'paimingtupian'", ImageView.class);
    target.paiming = Utils.findRequiredViewAsType(source, R.id.paiming, "field 'paiming'", TextView.class);
    target.xiangzhen = Utils.findRequiredViewAsType(source, R.id.xiangzhen, "field 'xiangzhen'", TextView.class);
    target.fangliang = Utils.findRequiredViewAsType(source, R.id.fangliang, "field 'fangliang'", TextView.class);
    target.zhanbi = Utils.findRequiredViewAsType(source, R.id.zhanbi, "field 'zhanbi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RanKingHolder target = this.target;
    // Calling unbind twice throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null leaves the holder without references to the row's views.
    target.paimingtupian = null;
    target.paiming = null;
    target.xiangzhen = null;
    target.fangliang = null;
    target.zhanbi = null;
  }
}
