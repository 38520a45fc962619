/*
 * Looks up each view of AddProcessingActivity inside a source view and stores it in the activity's
 * matching field, failing if a view is missing or of the wrong type. Clicks on the guochengbaocun
 * button and the chulirenxuanze layout are routed to onViewClicked through debouncing listeners.
 * unbind clears those fields and listeners, and a second call throws.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class AddProcessingActivity_ViewBinding implements Unbinder {
  private AddProcessingActivity target;

  private View guochengbaocunView;
  private View chulirenxuanzeView;

  @UiThread
  public AddProcessingActivity_ViewBinding(AddProcessingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProcessingActivity_ViewBinding(final AddProcessingActivity target, View source) {
    this.target = target;

    View view;
    target.chuliren = Utils.findRequiredViewAsType(source, R.id.chuliren, "field 'chuliren'", TextView.class);
    target.chulifangshiRecyclerView = Utils.findRequiredViewAsType(source, R.id.chulifangshiRecyclerView, "field 'chulifangshiRecyclerView'", RecyclerView.class);
    target.chulijieguomiaoshu = Utils.findRequiredViewAsType(source, R.id.chulijieguomiaoshu, "field 'chulijieguomiaoshu'", EditText.class);
    target.dingwei = Utils.findRequiredViewAsType(source, R.id.dingwei, "field 'dingwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guochengbaocun, "field 'guochengbaocun' and method 'onViewClicked'");
    target.guochengbaocun = Utils.castView(view, R.id.guochengbaocun, "field 'guochengbaocun'", Button.class);
    // The raw view is kept so unbind can detach its click listener later.
    guochengbaocunView = view;
    // A debouncing listener helps keep a rapid double tap on save from running onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xianchangSnplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.xianchang_snpl_moment_add_photos, "field 'xianchangSnplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.chulirenxuanze, "field 'chulirenxuanze' and method 'onViewClicked'");
    target.chulirenxuanze = Utils.castView(view, R.id.chulirenxuanze, "field 'chulirenxuanze'", AutoLinearLayout.class);
    chulirenxuanzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProcessingActivity target = this.target;
    // A null target means unbind already ran, so calling it again is rejected rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chuliren = null;
    target.chulifangshiRecyclerView = null;
    target.chulijieguomiaoshu = null;
    target.dingwei = null;
    target.guochengbaocun = null;
    target.xianchangSnplMomentAddPhotos = null;
    target.chulirenxuanze = null;

    // Removing the listeners drops the click callbacks' references to the activity once the fields
    // are cleared.
    guochengbaocunView.setOnClickListener(null);
    guochengbaocunView = null;
    chulirenxuanzeView.setOnClickListener(null);
    chulirenxuanzeView = null;
  }
}
