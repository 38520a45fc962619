/*
 * Connects EmphasisActivity's fields to the views of its layout and sends clicks on eight of those
 * views to the activity's single onViewClicked method. The constructor finds each view by id under
 * a root view, checks its type and stores it in the activity field. For each clickable view it
 * also keeps the view here and attaches a listener. unbind later reverses all of this. Binding
 * must happen before the fields are read, and unbind may run only once after that.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.adderView;

import com.zhy.autolayout.AutoLinearLayout;

public class EmphasisActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private EmphasisActivity target;

  /**
   * Clickable views are kept separately so that unbind can detach their listeners after the
   * activity fields have been cleared. Each is null after unbind.
   */
  private View xuanzeanjianView;
  private View shangfangView;
  private View shiquanView;
  private View yijiView;
  private View erjiView;
  private View sanjiView;
  private View tongzhishiquandanweiView;
  private View huibaoView;

  @UiThread
  public EmphasisActivity_ViewBinding(EmphasisActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmphasisActivity_ViewBinding(final EmphasisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error. The local view is reused for each clickable entry
    // below.
    view = Utils.findRequiredView(source, R.id.xuanzeanjian, "field 'xuanzeanjian' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a field is never left holding a view
    // of the wrong type.
    target.xuanzeanjian = Utils.castView(view, R.id.xuanzeanjian, "field 'xuanzeanjian'", TextView.class);
    xuanzeanjianView = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind removes the listener. The debouncing base ignores further clicks posted before the
    // next main-thread frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not kept in this class.
    // For these, unbind only needs to null the activity field.
    target.anjianmingcheng = Utils.findRequiredViewAsType(source, R.id.anjianmingcheng, "field 'anjianmingcheng'", EditText.class);
    target.shijianxiangqing = Utils.findRequiredViewAsType(source, R.id.shijianxiangqing, "field 'shijianxiangqing'", EditText.class);
    target.dingweidizhi = Utils.findRequiredViewAsType(source, R.id.dingweidizhi, "field 'dingweidizhi'", TextView.class);
    target.shangfangleixing = Utils.findRequiredViewAsType(source, R.id.shangfangleixing, "field 'shangfangleixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shangfang, "field 'shangfang' and method 'onViewClicked'");
    target.shangfang = Utils.castView(view, R.id.shangfang, "field 'shangfang'", AutoLinearLayout.class);
    shangfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // adderView is a project view type. The cast only checks that the layout's view is an instance
    // of it.
    target.shangfangrenshu = Utils.findRequiredViewAsType(source, R.id.shangfangrenshu, "field 'shangfangrenshu'", adderView.class);
    target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shiquan, "field 'shiquan' and method 'onViewClicked'");
    target.shiquan = Utils.castView(view, R.id.shiquan, "field 'shiquan'", AutoLinearLayout.class);
    shiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yijifenlei = Utils.findRequiredViewAsType(source, R.id.yijifenlei, "field 'yijifenlei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yiji, "field 'yiji' and method 'onViewClicked'");
    target.yiji = Utils.castView(view, R.id.yiji, "field 'yiji'", AutoLinearLayout.class);
    yijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.werjifenlei = Utils.findRequiredViewAsType(source, R.id.werjifenlei, "field 'werjifenlei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.erji, "field 'erji' and method 'onViewClicked'");
    target.erji = Utils.castView(view, R.id.erji, "field 'erji'", AutoLinearLayout.class);
    erjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sanjifenlei = Utils.findRequiredViewAsType(source, R.id.sanjifenlei, "field 'sanjifenlei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sanji, "field 'sanji' and method 'onViewClicked'");
    target.sanji = Utils.castView(view, R.id.sanji, "field 'sanji'", AutoLinearLayout.class);
    sanjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Buttons are wired the same way as the layout rows. onViewClicked receives the clicked view,
    // which is the only way to tell the eight sources apart.
    view = Utils.findRequiredView(source, R.id.tongzhishiquandanwei, "field 'tongzhishiquandanwei' and method 'onViewClicked'");
    target.tongzhishiquandanwei = Utils.castView(view, R.id.tongzhishiquandanwei, "field 'tongzhishiquandanwei'", Button.class);
    tongzhishiquandanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huibao, "field 'huibao' and method 'onViewClicked'");
    target.huibao = Utils.castView(view, R.id.huibao, "field 'huibao'", Button.class);
    huibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
    target.shifouchongfangshi = Utils.findRequiredViewAsType(source, R.id.shifouchongfangshi, "field 'shifouchongfangshi'", RadioButton.class);
    target.shifouchongfangfou = Utils.findRequiredViewAsType(source, R.id.shifouchongfangfou, "field 'shifouchongfangfou'", RadioButton.class);
    // The group is bound after its two RadioButton children, but each lookup is independent, so
    // this order has no effect.
    target.shifouchongfang = Utils.findRequiredViewAsType(source, R.id.shifouchongfang, "field 'shifouchongfang'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmphasisActivity target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding is marked spent even if a later step throws.
    this.target = null;

    // Nulling the activity fields keeps the activity from reaching views of a layout it no longer
    // uses.
    target.xuanzeanjian = null;
    target.anjianmingcheng = null;
    target.shijianxiangqing = null;
    target.dingweidizhi = null;
    target.shangfangleixing = null;
    target.shangfang = null;
    target.shangfangrenshu = null;
    target.shiquandanwei = null;
    target.shiquan = null;
    target.yijifenlei = null;
    target.yiji = null;
    target.werjifenlei = null;
    target.erji = null;
    target.sanjifenlei = null;
    target.sanji = null;
    target.tongzhishiquandanwei = null;
    target.huibao = null;
    target.focus = null;
    target.shifouchongfangshi = null;
    target.shifouchongfangfou = null;
    target.shifouchongfang = null;

    // Removing each listener drops the captured activity reference from the view, so a view that
    // outlives the activity does not keep the activity alive.
    xuanzeanjianView.setOnClickListener(null);
    xuanzeanjianView = null;
    shangfangView.setOnClickListener(null);
    shangfangView = null;
    shiquanView.setOnClickListener(null);
    shiquanView = null;
    yijiView.setOnClickListener(null);
    yijiView = null;
    erjiView.setOnClickListener(null);
    erjiView = null;
    sanjiView.setOnClickListener(null);
    sanjiView = null;
    tongzhishiquandanweiView.setOnClickListener(null);
    tongzhishiquandanweiView = null;
    huibaoView.setOnClickListener(null);
    huibaoView = null;
  }
}
