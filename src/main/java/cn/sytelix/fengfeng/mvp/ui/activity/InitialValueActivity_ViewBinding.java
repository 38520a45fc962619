/*
 * Connects InitialValueActivity to its layout. The constructor looks up five views by id under a
 * source view, casts them and stores them in the activity's fields, and routes one button's clicks
 * to the activity's onViewClicked; unbind reverses this. The one-argument constructor searches the
 * activity window's decor view, so the layout must already be set when it runs. unbind may be
 * called only once, because a second call finds target null and throws.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.ClearEditText;

import com.zhy.autolayout.AutoLinearLayout;

public class InitialValueActivity_ViewBinding implements Unbinder {
  private InitialValueActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the click listener after it has
   * nulled that field.
   */
  private View xinzengzhongdiananjianView;

  @UiThread
  public InitialValueActivity_ViewBinding(InitialValueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitialValueActivity_ViewBinding(final InitialValueActivity target, View source) {
    this.target = target;

    target.initialrecyclerView = Utils.findRequiredViewAsType(source, R.id.initialrecyclerView, "field 'initialrecyclerView'", RecyclerView.class);
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
    target.Hinttishi = Utils.findRequiredViewAsType(source, R.id.Hinttishi, "field 'Hinttishi'", TextView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
    // Fetched as a plain View first because it is both the field value and the click source; if
    // the id is absent, the lookup throws and its message includes this description.
    View view = Utils.findRequiredView(source, R.id.xinzengzhongdiananjian, "field 'xinzengzhongdiananjian' and method 'onViewClicked'");
    target.xinzengzhongdiananjian = Utils.castView(view, R.id.xinzengzhongdiananjian, "field 'xinzengzhongdiananjian'", Button.class);
    xinzengzhongdiananjianView = view;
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
    InitialValueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initialrecyclerView = null;
    target.filterEdit = null;
    target.Hinttishi = null;
    target.focus = null;
    target.xinzengzhongdiananjian = null;

    xinzengzhongdiananjianView.setOnClickListener(null);
    xinzengzhongdiananjianView = null;
  }
}
