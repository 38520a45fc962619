/*
 * Connects JieFangNumberActivity to its layout. The two date text views and the result list are
 * looked up and cast. The start row, the end row and the query button also get click listeners
 * that pass the clicked view to onViewClicked, which switches on its id. The one-argument form
 * searches the window's decor view. unbind nulls the activity fields and removes the three
 * listeners, and it may run only once.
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

public class JieFangNumberActivity_ViewBinding implements Unbinder {
  private JieFangNumberActivity target;

  /**
   * The three clickable views are held here so unbind can detach their listeners separately from
   * the activity's fields.
   */
  private View myMenuLayoutstartView;

  private View myMenuLayoutendView;

  private View chaxunView;

  @UiThread
  public JieFangNumberActivity_ViewBinding(JieFangNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieFangNumberActivity_ViewBinding(final JieFangNumberActivity target, View source) {
    this.target = target;

    target.myMenuStartdate = Utils.findRequiredViewAsType(source, R.id.my_menu_startdate, "field 'myMenuStartdate'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.my_menu_layoutstart, "field 'myMenuLayoutstart' and method 'onViewClicked'");
    target.myMenuLayoutstart = Utils.castView(view, R.id.my_menu_layoutstart, "field 'myMenuLayoutstart'", LinearLayout.class);
    myMenuLayoutstartView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after an earlier one, so a
    // quick double tap on a row opens only one date dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myMenuEnddate = Utils.findRequiredViewAsType(source, R.id.my_menu_enddate, "field 'myMenuEnddate'", TextView.class);
    // The same local variable is reused for each clickable view. Its previous value has already
    // been saved to the matching field above, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.my_menu_layoutend, "field 'myMenuLayoutend' and method 'onViewClicked'");
    target.myMenuLayoutend = Utils.castView(view, R.id.my_menu_layoutend, "field 'myMenuLayoutend'", LinearLayout.class);
    myMenuLayoutendView = view;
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
    target.jiefangshuliangrecyclerView = Utils.findRequiredViewAsType(source, R.id.jiefangshuliangrecyclerView, "field 'jiefangshuliangrecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieFangNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myMenuStartdate = null;
    target.myMenuLayoutstart = null;
    target.myMenuEnddate = null;
    target.myMenuLayoutend = null;
    target.chaxun = null;
    target.jiefangshuliangrecyclerView = null;

    myMenuLayoutstartView.setOnClickListener(null);
    myMenuLayoutstartView = null;
    myMenuLayoutendView.setOnClickListener(null);
    myMenuLayoutendView = null;
    chaxunView.setOnClickListener(null);
    chaxunView = null;
  }
}
