/*
 * Looks up each view field of a RegistrationHolder in its item view and later clears them again.
 * The constructor resolves every field from source by resource id through ButterKnife's Utils,
 * which throws with the given field description if a view is missing or has the wrong type. unbind
 * then nulls the same fields and forgets the target, so it can run only once per binding.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class RegistrationHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private RegistrationHolder target;

  @UiThread
  public RegistrationHolder_ViewBinding(RegistrationHolder target, View source) {
    this.target = target;

    target.touxiangs = Utils.findRequiredViewAsType(source, R.id.touxiangs, "field 'touxiangs'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jingshengshi = Utils.findRequiredViewAsType(source, R.id.jingshengshi, "field 'jingshengshi'", TextView.class);
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.shijianfenlei = Utils.findRequiredViewAsType(source, R.id.shijianfenlei, "field 'shijianfenlei'", TextView.class);
    target.danweis = Utils.findRequiredViewAsType(source, R.id.danweis, "field 'danweis'", TextView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    target.guanzhu = Utils.findRequiredViewAsType(source, R.id.guanzhu, "field 'guanzhu'", TextView.class);
    target.pishis = Utils.findRequiredViewAsType(source, R.id.pishis, "field 'pishis'", TextView.class);
    // yincang is fetched as a plain View with no class check, unlike every other field here.
    target.yincang = Utils.findRequiredView(source, R.id.yincang, "field 'yincang'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationHolder target = this.target;
    // A repeat call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touxiangs = null;
    target.name = null;
    target.jingshengshi = null;
    target.shijian = null;
    target.fenlei = null;
    target.shijianfenlei = null;
    target.danweis = null;
    target.shiquandanwei = null;
    target.guanzhu = null;
    target.pishis = null;
    target.yincang = null;
  }
}
