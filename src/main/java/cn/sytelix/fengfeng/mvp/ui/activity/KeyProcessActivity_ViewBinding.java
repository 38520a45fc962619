/*
 * Connects KeyProcessActivity's annotated fields to the views in its layout and routes clicks on
 * the handler row and the save button to onViewClicked. The clickable views are kept in fields so
 * that unbind can detach their listeners, clear every bound field and drop the activity reference,
 * after which a second unbind throws.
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

import com.zhy.autolayout.AutoLinearLayout;

public class KeyProcessActivity_ViewBinding implements Unbinder {
  private KeyProcessActivity target;

  /**
   * Clickable views held so that unbind can remove their listeners.
   */
  private View view2131296373;

  private View view2131296503;

  @UiThread
  public KeyProcessActivity_ViewBinding(KeyProcessActivity target) {
    // With only the activity given, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyProcessActivity_ViewBinding(final KeyProcessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field when the id is missing from the
    // layout or the view has another type.
    target.chuliren = Utils.findRequiredViewAsType(source, R.id.chuliren, "field 'chuliren'", TextView.class);
    target.chulijieguomiaoshu = Utils.findRequiredViewAsType(source, R.id.chulijieguomiaoshu, "field 'chulijieguomiaoshu'", EditText.class);
    target.xianchangSnplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.xianchang_snpl_moment_add_photos, "field 'xianchangSnplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.chulirens, "field 'chulirens' and method 'onViewClicked'");
    target.chulirens = Utils.castView(view, R.id.chulirens, "field 'chulirens'", AutoLinearLayout.class);
    view2131296373 = view;
    // The debouncing listener ignores a rapid repeat tap instead of forwarding it, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guochengbaocun, "field 'guochengbaocun' and method 'onViewClicked'");
    target.guochengbaocun = Utils.castView(view, R.id.guochengbaocun, "field 'guochengbaocun'", Button.class);
    view2131296503 = view;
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
    KeyProcessActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chuliren = null;
    target.chulijieguomiaoshu = null;
    target.xianchangSnplMomentAddPhotos = null;
    target.chulirens = null;
    target.guochengbaocun = null;

    // Listeners are removed and references nulled so these views no longer point back at the
    // activity.
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
  }
}
