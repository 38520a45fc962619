/*
 * Looks up the thirteen views that TownsDetailsActivity uses (one ImageView and twelve TextViews)
 * in a view tree, casts each one to its declared type, and clears them all again in unbind.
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

public class TownsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here marks that the bindings were cleared.
   */
  private TownsDetailsActivity target;

  @UiThread
  public TownsDetailsActivity_ViewBinding(TownsDetailsActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TownsDetailsActivity_ViewBinding(TownsDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tree or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.xinfangren = Utils.findRequiredViewAsType(source, R.id.xinfangren, "field 'xinfangren'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xinfangshi = Utils.findRequiredViewAsType(source, R.id.xinfangshi, "field 'xinfangshi'", TextView.class);
    target.zhengzhimianmao = Utils.findRequiredViewAsType(source, R.id.zhengzhimianmao, "field 'zhengzhimianmao'", TextView.class);
    target.jiguan = Utils.findRequiredViewAsType(source, R.id.jiguan, "field 'jiguan'", TextView.class);
    target.chuangjianshijian = Utils.findRequiredViewAsType(source, R.id.chuangjianshijian, "field 'chuangjianshijian'", TextView.class);
    target.shijianfenlei = Utils.findRequiredViewAsType(source, R.id.shijianfenlei, "field 'shijianfenlei'", TextView.class);
    target.jiefangrenzhiwu = Utils.findRequiredViewAsType(source, R.id.jiefangrenzhiwu, "field 'jiefangrenzhiwu'", TextView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    target.shijianxiangqing = Utils.findRequiredViewAsType(source, R.id.shijianxiangqing, "field 'shijianxiangqing'", TextView.class);
    target.chulijieguomiaoshu = Utils.findRequiredViewAsType(source, R.id.chulijieguomiaoshu, "field 'chulijieguomiaoshu'", TextView.class);
    target.jiefangren = Utils.findRequiredViewAsType(source, R.id.jiefangren, "field 'jiefangren'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownsDetailsActivity target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views; no listeners were set, so
    // there is nothing else to undo.
    target.touxiang = null;
    target.xinfangren = null;
    target.phone = null;
    target.xinfangshi = null;
    target.zhengzhimianmao = null;
    target.jiguan = null;
    target.chuangjianshijian = null;
    target.shijianfenlei = null;
    target.jiefangrenzhiwu = null;
    target.shiquandanwei = null;
    target.shijianxiangqing = null;
    target.chulijieguomiaoshu = null;
    target.jiefangren = null;
  }
}
