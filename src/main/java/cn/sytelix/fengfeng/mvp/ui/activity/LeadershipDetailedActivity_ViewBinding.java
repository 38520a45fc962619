/*
 * Binds the view fields of LeadershipDetailedActivity by resource id and wires two of its views,
 * leaderbaocun and tongzhi, to its onViewClicked method. Those two views are also kept in fields
 * of this binder, so unbind can detach their listeners after it has nulled the activity's fields.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class LeadershipDetailedActivity_ViewBinding implements Unbinder {
  private LeadershipDetailedActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach this view after
   * target.leaderbaocun has been nulled.
   */
  private View leaderbaocunView;

  private View tongzhiView;

  @UiThread
  public LeadershipDetailedActivity_ViewBinding(LeadershipDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeadershipDetailedActivity_ViewBinding(final LeadershipDetailedActivity target,
      View source) {
    this.target = target;

    target.chuangjianren = Utils.findRequiredViewAsType(source, R.id.chuangjianren, "field 'chuangjianren'", TextView.class);
    target.chuangjianriqi = Utils.findRequiredViewAsType(source, R.id.chuangjianriqi, "field 'chuangjianriqi'", TextView.class);
    target.shijianbiaoti = Utils.findRequiredViewAsType(source, R.id.shijianbiaoti, "field 'shijianbiaoti'", EditText.class);
    target.shijianxiangqings = Utils.findRequiredViewAsType(source, R.id.shijianxiangqings, "field 'shijianxiangqings'", EditText.class);
    target.ledarecyclerView = Utils.findRequiredViewAsType(source, R.id.ledarecyclerView, "field 'ledarecyclerView'", RecyclerView.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    target.fous = Utils.findRequiredViewAsType(source, R.id.fous, "field 'fous'", LinearLayout.class);
    View view;
    // Lookup and type check are split so the raw view can be stored and given a listener; the
    // description names both the field and the method, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.leaderbaocun, "field 'leaderbaocun' and method 'onViewClicked'");
    target.leaderbaocun = Utils.castView(view, R.id.leaderbaocun, "field 'leaderbaocun'", Button.class);
    leaderbaocunView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click's re-enable has
    // run, then calls doClick; both views route to the same onViewClicked, which receives the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tongzhilingdao = Utils.findRequiredViewAsType(source, R.id.tongzhilingdao, "field 'tongzhilingdao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tongzhi, "field 'tongzhi' and method 'onViewClicked'");
    target.tongzhi = Utils.castView(view, R.id.tongzhi, "field 'tongzhi'", AutoLinearLayout.class);
    tongzhiView = view;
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
    LeadershipDetailedActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chuangjianren = null;
    target.chuangjianriqi = null;
    target.shijianbiaoti = null;
    target.shijianxiangqings = null;
    target.ledarecyclerView = null;
    target.mPhotosSnpl = null;
    target.fous = null;
    target.leaderbaocun = null;
    target.tongzhilingdao = null;
    target.tongzhi = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so a view that
    // outlives the binding no longer keeps it reachable; the stored views are then cleared.
    leaderbaocunView.setOnClickListener(null);
    leaderbaocunView = null;
    tongzhiView.setOnClickListener(null);
    tongzhiView = null;
  }
}
