/*
 * Connects LingdaoXinChangActivity's annotated view fields and its click method to the views under
 * a root, and later clears them. The constructor finds each view by id, casts it to the field's
 * type and stores it on the target. The three buttons also get debouncing listeners that forward
 * clicks to onViewClicked. unbind nulls every field and listener and may be called only once.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class LingdaoXinChangActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what lets a second unbind call be detected.
   */
  private LingdaoXinChangActivity target;

  /**
   * The button views are kept here so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View daodaView;

  private View tijiaoView;

  private View daodaquerenrenView;

  @UiThread
  public LingdaoXinChangActivity_ViewBinding(LingdaoXinChangActivity target) {
    // With no root given, the activity's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LingdaoXinChangActivity_ViewBinding(final LingdaoXinChangActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has the wrong type;
    // the quoted field name goes into the error.
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.xinfangren = Utils.findRequiredViewAsType(source, R.id.xinfangren, "field 'xinfangren'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xinfangshi = Utils.findRequiredViewAsType(source, R.id.xinfangshi, "field 'xinfangshi'", TextView.class);
    target.chuangjianshijian = Utils.findRequiredViewAsType(source, R.id.chuangjianshijian, "field 'chuangjianshijian'", TextView.class);
    target.shijianfenlei = Utils.findRequiredViewAsType(source, R.id.shijianfenlei, "field 'shijianfenlei'", TextView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    target.shijiangaishu = Utils.findRequiredViewAsType(source, R.id.shijiangaishu, "field 'shijiangaishu'", TextView.class);
    target.shangfang = Utils.findRequiredViewAsType(source, R.id.shangfang, "field 'shangfang'", AutoLinearLayout.class);
    target.dingwei = Utils.findRequiredViewAsType(source, R.id.dingwei, "field 'dingwei'", TextView.class);
    target.daodashijian = Utils.findRequiredViewAsType(source, R.id.daodashijian, "field 'daodashijian'", TextView.class);
    target.jieguomiaoshu = Utils.findRequiredViewAsType(source, R.id.jieguomiaoshu, "field 'jieguomiaoshu'", EditText.class);
    // Buttons are found first and cast afterwards because the same view is needed both for the
    // field and for the listener.
    view = Utils.findRequiredView(source, R.id.daoda, "field 'daoda' and method 'onViewClicked'");
    target.daoda = Utils.castView(view, R.id.daoda, "field 'daoda'", Button.class);
    daodaView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked, which then
    // picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    tijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
    target.sd = Utils.findRequiredViewAsType(source, R.id.sd, "field 'sd'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.daodaquerenren, "field 'daodaquerenren' and method 'onViewClicked'");
    target.daodaquerenren = Utils.castView(view, R.id.daodaquerenren, "field 'daodaquerenren'", Button.class);
    daodaquerenrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LingdaoXinChangActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.touxiang = null;
    target.xinfangren = null;
    target.phone = null;
    target.xinfangshi = null;
    target.chuangjianshijian = null;
    target.shijianfenlei = null;
    target.shiquandanwei = null;
    target.shijiangaishu = null;
    target.shangfang = null;
    target.dingwei = null;
    target.daodashijian = null;
    target.jieguomiaoshu = null;
    target.daoda = null;
    target.tijiao = null;
    target.focus = null;
    target.sd = null;
    target.daodaquerenren = null;
    target.miaoshu = null;

    // Listeners are removed through the saved views, since the target's button fields are already
    // null at this point.
    daodaView.setOnClickListener(null);
    daodaView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
    daodaquerenrenView.setOnClickListener(null);
    daodaquerenrenView = null;
  }
}
