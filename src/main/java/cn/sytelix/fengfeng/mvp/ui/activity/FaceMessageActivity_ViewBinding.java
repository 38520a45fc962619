/*
 * Fills FaceMessageActivity's 22 view fields from its layout and clears them again. The
 * constructor finds each id under a root view, checks the view's type and assigns the field.
 * unbind nulls the same fields and may run only once. No listeners are attached, so this class
 * keeps no view references of its own.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class FaceMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FaceMessageActivity target;

  @UiThread
  public FaceMessageActivity_ViewBinding(FaceMessageActivity target) {
    // Searches the whole window decor view, so an id anywhere in the activity's tree is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceMessageActivity_ViewBinding(FaceMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or if the view has a different type. The
    // description string names the field in that error.
    target.shibie = Utils.findRequiredViewAsType(source, R.id.shibie, "field 'shibie'", ImageView.class);
    target.shenfenzhao = Utils.findRequiredViewAsType(source, R.id.shenfenzhao, "field 'shenfenzhao'", ImageView.class);
    target.shibiename = Utils.findRequiredViewAsType(source, R.id.shibiename, "field 'shibiename'", TextView.class);
    target.xiangsidu = Utils.findRequiredViewAsType(source, R.id.xiangsidu, "field 'xiangsidu'", TextView.class);
    target.shebeibianhao = Utils.findRequiredViewAsType(source, R.id.shebeibianhao, "field 'shebeibianhao'", TextView.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", TextView.class);
    target.shebiedianhua = Utils.findRequiredViewAsType(source, R.id.shebiedianhua, "field 'shebiedianhua'", TextView.class);
    target.shenbiejiguan = Utils.findRequiredViewAsType(source, R.id.shenbiejiguan, "field 'shenbiejiguan'", TextView.class);
    target.shibieshijian = Utils.findRequiredViewAsType(source, R.id.shibieshijian, "field 'shibieshijian'", TextView.class);
    target.shibiedidian = Utils.findRequiredViewAsType(source, R.id.shibiedidian, "field 'shibiedidian'", TextView.class);
    target.shangjilus = Utils.findRequiredViewAsType(source, R.id.shangjilus, "field 'shangjilus'", TextView.class);
    target.dengjishijian = Utils.findRequiredViewAsType(source, R.id.dengjishijian, "field 'dengjishijian'", TextView.class);
    target.dengjiren = Utils.findRequiredViewAsType(source, R.id.dengjiren, "field 'dengjiren'", TextView.class);
    target.shijiangai = Utils.findRequiredViewAsType(source, R.id.shijiangai, "field 'shijiangai'", TextView.class);
    target.zerendanwei = Utils.findRequiredViewAsType(source, R.id.zerendanwei, "field 'zerendanwei'", TextView.class);
    target.zerendianhua = Utils.findRequiredViewAsType(source, R.id.zerendianhua, "field 'zerendianhua'", TextView.class);
    target.fuzeren = Utils.findRequiredViewAsType(source, R.id.fuzeren, "field 'fuzeren'", TextView.class);
    target.shijianchulirens = Utils.findRequiredViewAsType(source, R.id.shijianchulirens, "field 'shijianchulirens'", TextView.class);
    target.chulijieguo = Utils.findRequiredViewAsType(source, R.id.chulijieguo, "field 'chulijieguo'", TextView.class);
    target.jieguo = Utils.findRequiredViewAsType(source, R.id.jieguo, "field 'jieguo'", TextView.class);
    target.shoujihao = Utils.findRequiredViewAsType(source, R.id.shoujihao, "field 'shoujihao'", TextView.class);
    // This is the section FaceMessageActivity hides when no complaint bill is found.
    target.yincangs = Utils.findRequiredViewAsType(source, R.id.yincangs, "field 'yincangs'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceMessageActivity target = this.target;
    // A second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as spent before any field is reset.
    this.target = null;

    // Only the activity fields are reset. With no listeners attached, there is nothing else to
    // detach.
    target.shibie = null;
    target.shenfenzhao = null;
    target.shibiename = null;
    target.xiangsidu = null;
    target.shebeibianhao = null;
    target.idcard = null;
    target.shebiedianhua = null;
    target.shenbiejiguan = null;
    target.shibieshijian = null;
    target.shibiedidian = null;
    target.shangjilus = null;
    target.dengjishijian = null;
    target.dengjiren = null;
    target.shijiangai = null;
    target.zerendanwei = null;
    target.zerendianhua = null;
    target.fuzeren = null;
    target.shijianchulirens = null;
    target.chulijieguo = null;
    target.jieguo = null;
    target.shoujihao = null;
    target.yincangs = null;
  }
}
