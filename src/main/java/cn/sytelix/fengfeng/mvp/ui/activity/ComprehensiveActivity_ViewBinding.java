/*
 * Finds the views of a ComprehensiveActivity layout by resource id, stores them in the activity's
 * fields, and wires the one clickable image to the activity's handler. unbind later reverses all
 * of it. The binding keeps the target and the clickable view so that unbind can clear both the
 * fields and the listener.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.github.mikephil.charting.charts.LineChart;

import me.jessyan.art.widget.autolayout.AutoScrollView;

public class ComprehensiveActivity_ViewBinding implements Unbinder {
  private ComprehensiveActivity target;

  /**
   * Kept apart from target.dianzan so unbind can still detach the listener after that activity
   * field has been nulled.
   */
  private View dianzanView;

  @UiThread
  public ComprehensiveActivity_ViewBinding(ComprehensiveActivity target) {
    // Starts the search at the window's decor view, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComprehensiveActivity_ViewBinding(final ComprehensiveActivity target, View source) {
    this.target = target;

    View view;
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    // ButterKnife puts this description in the exception it throws if the id is absent. The view
    // is fetched untyped so it can serve both as the field value and as the listener host.
    view = Utils.findRequiredView(source, R.id.dianzan, "field 'dianzan' and method 'onViewClicked'");
    target.dianzan = Utils.castView(view, R.id.dianzan, "field 'dianzan'", ImageView.class);
    dianzanView = view;
    // The debouncing listener drops clicks that come too soon after the previous one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view argument, and this listener is the only route into it from
        // this binding.
        target.onViewClicked();
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
    target.niandufangliang = Utils.findRequiredViewAsType(source, R.id.niandufangliang, "field 'niandufangliang'", TextView.class);
    target.fangliangpaiming = Utils.findRequiredViewAsType(source, R.id.fangliangpaiming, "field 'fangliangpaiming'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", AutoScrollView.class);
    target.laoxinfanghushuliang = Utils.findRequiredViewAsType(source, R.id.laoxinfanghushuliang, "field 'laoxinfanghushuliang'", TextView.class);
    target.jishilv = Utils.findRequiredViewAsType(source, R.id.jishilv, "field 'jishilv'", TextView.class);
    target.jishilvpaiming = Utils.findRequiredViewAsType(source, R.id.jishilvpaiming, "field 'jishilvpaiming'", TextView.class);
    target.xisubafanglv = Utils.findRequiredViewAsType(source, R.id.xisubafanglv, "field 'xisubafanglv'", TextView.class);
    target.xisubafanglvpaiming = Utils.findRequiredViewAsType(source, R.id.xisubafanglvpaiming, "field 'xisubafanglvpaiming'", TextView.class);
    target.zhongdianhuhuifanglv = Utils.findRequiredViewAsType(source, R.id.zhongdianhuhuifanglv, "field 'zhongdianhuhuifanglv'", TextView.class);
    target.zhongdianhuhuifanglvpaiming = Utils.findRequiredViewAsType(source, R.id.zhongdianhuhuifanglvpaiming, "field 'zhongdianhuhuifanglvpaiming'", TextView.class);
    target.res = Utils.findRequiredViewAsType(source, R.id.res, "field 'res'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensiveActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shiquandanwei = null;
    target.dianzan = null;
    target.lineChart = null;
    target.niandufangliang = null;
    target.fangliangpaiming = null;
    target.scrollView = null;
    target.laoxinfanghushuliang = null;
    target.jishilv = null;
    target.jishilvpaiming = null;
    target.xisubafanglv = null;
    target.xisubafanglvpaiming = null;
    target.zhongdianhuhuifanglv = null;
    target.zhongdianhuhuifanglvpaiming = null;
    target.res = null;

    // The anonymous listener captured target, so removing it stops the view from keeping the
    // activity reachable.
    dianzanView.setOnClickListener(null);
    dianzanView = null;
  }
}
