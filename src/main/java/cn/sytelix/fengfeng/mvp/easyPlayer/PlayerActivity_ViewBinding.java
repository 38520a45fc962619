/*
 * Looks up five required views in an activity's layout and stores them in the activity's fields,
 * then clears those fields on unbind. Build one per inflated layout; unbind may run only once, as
 * a second call throws.
 */
package cn.sytelix.fengfeng.mvp.easyPlayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.RotateTextView;

import me.jessyan.art.widget.autolayout.AutoToolbar;

public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field text names the field in that error.
    target.deviceListView = Utils.findRequiredViewAsType(source, R.id.device_list_view_id, "field 'deviceListView'", ListView.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_id, "field 'mSurfaceView'", SurfaceView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", ImageView.class);
    target.textViews = Utils.findRequiredViewAsType(source, R.id.textViews, "field 'textViews'", RotateTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail the check above, and the resets below drop
    // the activity's references to its views.
    this.target = null;

    target.deviceListView = null;
    target.mSurfaceView = null;
    target.toolbar = null;
    target.button1 = null;
    target.textViews = null;
  }
}
