/*
 * Binds the eleven views of a ProcessedHolder row to its fields and clears them again. The
 * constructor runs on the UI thread with the inflated row. Each lookup checks the view's id and
 * type and throws IllegalStateException naming the field if either does not match. unbind releases
 * the views so the holder no longer keeps them.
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

public class ProcessedHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ProcessedHolder target;

  @UiThread
  public ProcessedHolder_ViewBinding(ProcessedHolder target, View source) {
    this.target = target;

    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.shijianfenlei = Utils.findRequiredViewAsType(source, R.id.shijianfenlei, "field 'shijianfenlei'", TextView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.danweis = Utils.findRequiredViewAsType(source, R.id.danweis, "field 'danweis'", TextView.class);
    target.touxiangs = Utils.findRequiredViewAsType(source, R.id.touxiangs, "field 'touxiangs'", ImageView.class);
    target.jingshengshi = Utils.findRequiredViewAsType(source, R.id.jingshengshi, "field 'jingshengshi'", TextView.class);
    target.cishu = Utils.findRequiredViewAsType(source, R.id.cishu, "field 'cishu'", TextView.class);
    target.daiban = Utils.findRequiredViewAsType(source, R.id.daiban, "field 'daiban'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessedHolder target = this.target;
    // A second unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null means the holder no longer keeps the row's views reachable.
    target.shijian = null;
    target.name = null;
    target.phone = null;
    target.shijianfenlei = null;
    target.shiquandanwei = null;
    target.fenlei = null;
    target.danweis = null;
    target.touxiangs = null;
    target.jingshengshi = null;
    target.cishu = null;
    target.daiban = null;
  }
}
