/*
 * Binds SultiSelectActivity's list view and button from a view tree, routes button clicks to
 * onViewClicked through a debouncing listener, and undoes all of it in unbind.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class SultiSelectActivity_ViewBinding implements Unbinder {
  private SultiSelectActivity target;

  /**
   * Kept so unbind can remove the click listener that the constructor set.
   */
  private View fanhuishujuView;

  @UiThread
  public SultiSelectActivity_ViewBinding(SultiSelectActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SultiSelectActivity_ViewBinding(final SultiSelectActivity target, View source) {
    this.target = target;

    View view;
    target.lingdaolistview = Utils.findRequiredViewAsType(source, R.id.lingdaolistview, "field 'lingdaolistview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fanhuishuju, "field 'fanhuishuju' and method 'onViewClicked'");
    target.fanhuishuju = Utils.castView(view, R.id.fanhuishuju, "field 'fanhuishuju'", Button.class);
    fanhuishujuView = view;
    // The debouncing listener drops further clicks until its posted re-enable runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SultiSelectActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lingdaolistview = null;
    target.fanhuishuju = null;

    fanhuishujuView.setOnClickListener(null);
    fanhuishujuView = null;
  }
}
