/*
 * Finds AddingMaterialActivity's four view fields in a root view and routes clicks on the add
 * button and the type label to onViewClicked; unbind undoes this and can run only once.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.sytelix.R;

public class AddingMaterialActivity_ViewBinding implements Unbinder {
  private AddingMaterialActivity target;

  private View view2131296939;

  private View view2131297156;

  @UiThread
  public AddingMaterialActivity_ViewBinding(AddingMaterialActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddingMaterialActivity_ViewBinding(final AddingMaterialActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type, and the message
    // names the field.
    target.xianchangSnplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.xianchang_snpl_moment_add_photos, "field 'xianchangSnplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tianjiaziliaos, "field 'tianjiaziliaos' and method 'onViewClicked'");
    target.tianjiaziliaos = Utils.castView(view, R.id.tianjiaziliaos, "field 'tianjiaziliaos'", Button.class);
    // Kept so unbind can detach this view's listener later.
    view2131296939 = view;
    // A debouncing listener ignores a click that comes while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziliaoleixing, "field 'ziliaoleixing' and method 'onViewClicked'");
    target.ziliaoleixing = Utils.castView(view, R.id.ziliaoleixing, "field 'ziliaoleixing'", TextView.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.neirongmiaoshu = Utils.findRequiredViewAsType(source, R.id.neirongmiaoshu, "field 'neirongmiaoshu'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddingMaterialActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xianchangSnplMomentAddPhotos = null;
    target.tianjiaziliaos = null;
    target.ziliaoleixing = null;
    target.neirongmiaoshu = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
  }
}
