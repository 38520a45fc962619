/*
 * Connects the registration activity's fields and click handler to its views. The constructor
 * looks up each id in the source view, casts it and stores it in the activity. For the four
 * clickable views it also routes clicks to onViewClicked and keeps a reference, and unbind later
 * clears every field and listener.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class RegistrationTransitionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private RegistrationTransitionActivity target;

  /**
   * These four references are kept only so unbind can detach the click listeners.
   */
  private View putongfangView;
  private View zhongdianfangView;
  private View xianchangsousuoView;
  private View xiayibuView;

  /**
   * With no source given, views are searched in the window's decor view, so the content view must
   * already be set.
   */
  @UiThread
  public RegistrationTransitionActivity_ViewBinding(RegistrationTransitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationTransitionActivity_ViewBinding(final RegistrationTransitionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the description naming both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.putongfang, "field 'putongfang' and method 'onViewClicked'");
    target.putongfang = Utils.castView(view, R.id.putongfang, "field 'putongfang'", RadioButton.class);
    putongfangView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhongdianfang, "field 'zhongdianfang' and method 'onViewClicked'");
    target.zhongdianfang = Utils.castView(view, R.id.zhongdianfang, "field 'zhongdianfang'", RadioButton.class);
    zhongdianfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianchangsousuo, "field 'xianchangsousuo' and method 'onViewClicked'");
    target.xianchangsousuo = Utils.castView(view, R.id.xianchangsousuo, "field 'xianchangsousuo'", TextView.class);
    xianchangsousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are found and cast in one step.
    target.jinggao = Utils.findRequiredViewAsType(source, R.id.jinggao, "field 'jinggao'", TextView.class);
    target.xianchangRecyclerView = Utils.findRequiredViewAsType(source, R.id.xianchangRecyclerView, "field 'xianchangRecyclerView'", RecyclerView.class);
    target.zhongdianxianshi = Utils.findRequiredViewAsType(source, R.id.zhongdianxianshi, "field 'zhongdianxianshi'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.xiayibu, "field 'xiayibu' and method 'onViewClicked'");
    target.xiayibu = Utils.castView(view, R.id.xiayibu, "field 'xiayibu'", Button.class);
    xiayibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.xianchangdanxuan = Utils.findRequiredViewAsType(source, R.id.xianchangdanxuan, "field 'xianchangdanxuan'", RecyclerView.class);
    target.gejifangRecyclerView = Utils.findRequiredViewAsType(source, R.id.gejifangRecyclerView, "field 'gejifangRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears the activity's bindings; a second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegistrationTransitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.putongfang = null;
    target.zhongdianfang = null;
    target.xianchangsousuo = null;
    target.jinggao = null;
    target.xianchangRecyclerView = null;
    target.zhongdianxianshi = null;
    target.xiayibu = null;
    target.xianchangdanxuan = null;
    target.gejifangRecyclerView = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity.
    putongfangView.setOnClickListener(null);
    putongfangView = null;
    zhongdianfangView.setOnClickListener(null);
    zhongdianfangView = null;
    xianchangsousuoView.setOnClickListener(null);
    xianchangsousuoView = null;
    xiayibuView.setOnClickListener(null);
    xiayibuView = null;
  }
}
