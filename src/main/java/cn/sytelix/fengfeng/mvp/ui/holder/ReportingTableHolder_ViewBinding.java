/*
 * Resolves the ten view fields of a ReportingTableHolder from its item view and clears them again.
 * The constructor looks up each field by resource id and expected class through ButterKnife's
 * Utils, which throws naming the field if the view is absent or has another type. unbind sets the
 * same fields and the stored target to null.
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

public class ReportingTableHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private ReportingTableHolder target;

  @UiThread
  public ReportingTableHolder_ViewBinding(ReportingTableHolder target, View source) {
    this.target = target;

    // Every lookup must succeed before setData runs, because setData writes to each of these views
    // without null checks.
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
    target.paiming = Utils.findRequiredViewAsType(source, R.id.paiming, "field 'paiming'", TextView.class);
    target.xiangzhen = Utils.findRequiredViewAsType(source, R.id.xiangzhen, "field 'xiangzhen'", TextView.class);
    target.jinrifanglaing = Utils.findRequiredViewAsType(source, R.id.jinrifanglaing, "field 'jinrifanglaing'", TextView.class);
    target.leijifangliang = Utils.findRequiredViewAsType(source, R.id.leijifangliang, "field 'leijifangliang'", TextView.class);
    target.jinritongbi = Utils.findRequiredViewAsType(source, R.id.jinritongbi, "field 'jinritongbi'", TextView.class);
    target.jinriyueji = Utils.findRequiredViewAsType(source, R.id.jinriyueji, "field 'jinriyueji'", TextView.class);
    target.leijiyueji = Utils.findRequiredViewAsType(source, R.id.leijiyueji, "field 'leijiyueji'", TextView.class);
    target.yuejitongbi = Utils.findRequiredViewAsType(source, R.id.yuejitongbi, "field 'yuejitongbi'", TextView.class);
    target.laoxinfanghu = Utils.findRequiredViewAsType(source, R.id.laoxinfanghu, "field 'laoxinfanghu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportingTableHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast with
    // IllegalStateException.
    this.target = null;

    target.tupian = null;
    target.paiming = null;
    target.xiangzhen = null;
    target.jinrifanglaing = null;
    target.leijifangliang = null;
    target.jinritongbi = null;
    target.jinriyueji = null;
    target.leijiyueji = null;
    target.yuejitongbi = null;
    target.laoxinfanghu = null;
  }
}
