/*
 * Ties RegistrationFargment's annotated view fields and its click method to the views of its
 * inflated layout. The constructor looks each view up by id and casts it to the field type; a
 * missing or mistyped view makes that lookup fail. It also gives dengjixinxi a debouncing click
 * listener that forwards to onViewClicked. unbind clears every field and removes that listener;
 * calling it a second time throws.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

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
import cn.sytelix.fengfeng.mvp.Util.ClearEditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class RegistrationFargment_ViewBinding implements Unbinder {
  private RegistrationFargment target;

  /**
   * Kept separately so unbind can remove the click listener after the target's own field has been
   * cleared.
   */
  private View dengjixinxiView;

  @UiThread
  public RegistrationFargment_ViewBinding(final RegistrationFargment target, View source) {
    this.target = target;

    target.registrationRecyclerView = Utils.findRequiredViewAsType(source, R.id.registrationRecyclerView, "field 'registrationRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dengjixinxi, "field 'dengjixinxi' and method 'onViewClicked'");
    target.dengjixinxi = Utils.castView(view, R.id.dengjixinxi, "field 'dengjixinxi'", ImageView.class);
    dengjixinxiView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens
    // InformationActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
    target.Hinttishi = Utils.findRequiredViewAsType(source, R.id.Hinttishi, "field 'Hinttishi'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFargment target = this.target;
    // A null target means unbind already ran; the target is cleared first so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registrationRecyclerView = null;
    target.dengjixinxi = null;
    target.focus = null;
    target.filterEdit = null;
    target.Hinttishi = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the fragment.
    dengjixinxiView.setOnClickListener(null);
    dengjixinxiView = null;
  }
}
