/*
 * Binds TownshipActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the two date rows and the query button to onViewClicked. It keeps references to the
 * three clickable views so unbind can remove their listeners. unbind then nulls every bound field
 * and may be called only once.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class TownshipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TownshipActivity target;

  private View layoutStartView;
  private View layoutEndView;
  private View chaxunView;

  @UiThread
  public TownshipActivity_ViewBinding(TownshipActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TownshipActivity_ViewBinding(final TownshipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.myMenuStartdate = Utils.findRequiredViewAsType(source, R.id.my_menu_startdate, "field 'myMenuStartdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_menu_layoutstart, "field 'myMenuLayoutstart' and method 'onViewClicked'");
    target.myMenuLayoutstart = Utils.castView(view, R.id.my_menu_layoutstart, "field 'myMenuLayoutstart'", LinearLayout.class);
    layoutStartView = view;
    // The listener is debounced, so rapid repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myMenuEnddate = Utils.findRequiredViewAsType(source, R.id.my_menu_enddate, "field 'myMenuEnddate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_menu_layoutend, "field 'myMenuLayoutend' and method 'onViewClicked'");
    target.myMenuLayoutend = Utils.castView(view, R.id.my_menu_layoutend, "field 'myMenuLayoutend'", LinearLayout.class);
    layoutEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onViewClicked'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", Button.class);
    chaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.townshiprecyclerView = Utils.findRequiredViewAsType(source, R.id.townshiprecyclerView, "field 'townshiprecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownshipActivity target = this.target;
    // A second unbind finds target null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myMenuStartdate = null;
    target.myMenuLayoutstart = null;
    target.myMenuEnddate = null;
    target.myMenuLayoutend = null;
    target.chaxun = null;
    target.townshiprecyclerView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    layoutStartView.setOnClickListener(null);
    layoutStartView = null;
    layoutEndView.setOnClickListener(null);
    layoutEndView = null;
    chaxunView.setOnClickListener(null);
    chaxunView = null;
  }
}
