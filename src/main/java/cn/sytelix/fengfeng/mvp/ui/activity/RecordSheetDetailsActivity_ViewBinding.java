/*
 * Connects RecordSheetDetailsActivity's view fields to the views in its layout and later releases
 * them. The constructor looks up each field's view by resource id under a source view and assigns
 * it with the expected type. unbind sets the same fields to null so the activity stops holding its
 * views. Binding must come before unbind, and unbind can succeed only once per binding.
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
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class RecordSheetDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private RecordSheetDetailsActivity target;

  @UiThread
  public RecordSheetDetailsActivity_ViewBinding(RecordSheetDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSheetDetailsActivity_ViewBinding(RecordSheetDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if no view has the id or the view is not
    // of the given class. The quoted "field ..." text names the field in that error message.
    target.xinfangrenxingming = Utils.findRequiredViewAsType(source, R.id.xinfangrenxingming, "field 'xinfangrenxingming'", TextView.class);
    target.xinfangrendianhua = Utils.findRequiredViewAsType(source, R.id.xinfangrendianhua, "field 'xinfangrendianhua'", TextView.class);
    target.shenfenzheng = Utils.findRequiredViewAsType(source, R.id.shenfenzheng, "field 'shenfenzheng'", TextView.class);
    target.xinfangrendizhi = Utils.findRequiredViewAsType(source, R.id.xinfangrendizhi, "field 'xinfangrendizhi'", TextView.class);
    target.xianchangdingwei = Utils.findRequiredViewAsType(source, R.id.xianchangdingwei, "field 'xianchangdingwei'", TextView.class);
    target.fenguandanwei = Utils.findRequiredViewAsType(source, R.id.fenguandanwei, "field 'fenguandanwei'", TextView.class);
    target.huifangshijian = Utils.findRequiredViewAsType(source, R.id.huifangshijian, "field 'huifangshijian'", TextView.class);
    target.huifangrenxingming = Utils.findRequiredViewAsType(source, R.id.huifangrenxingming, "field 'huifangrenxingming'", TextView.class);
    target.huifangjilu = Utils.findRequiredViewAsType(source, R.id.huifangjilu, "field 'huifangjilu'", EditText.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
    target.baocun = Utils.findRequiredViewAsType(source, R.id.baocun, "field 'baocun'", Button.class);
    target.xingmingname = Utils.findRequiredViewAsType(source, R.id.xingmingname, "field 'xingmingname'", AutoLinearLayout.class);
    // All fields are set before the constructor returns, so any view missing from the layout fails
    // here rather than later in the activity.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSheetDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even this call leaves the binding marked as
    // used.
    this.target = null;

    // Each field set in the constructor is cleared here, so the activity no longer references
    // those views once unbinding is done.
    target.xinfangrenxingming = null;
    target.xinfangrendianhua = null;
    target.shenfenzheng = null;
    target.xinfangrendizhi = null;
    target.xianchangdingwei = null;
    target.fenguandanwei = null;
    target.huifangshijian = null;
    target.huifangrenxingming = null;
    target.huifangjilu = null;
    target.mPhotosSnpl = null;
    target.focus = null;
    target.baocun = null;
    target.xingmingname = null;
    target.recycler = null;
  }
}
