/*
 * Looks up the activity's views by id, casts them into the target's fields, and attaches a
 * debounced click listener to eight of them. Each of those listeners forwards its click to
 * target.onViewClicked. The clickable views are also kept in this binding's own fields. unbind
 * first nulls every target field and then uses those kept references to detach the listeners. The
 * one-argument constructor searches from the window's decor view, and unbind may run only once.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.adderView;

import com.zhy.autolayout.AutoLinearLayout;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private InformationActivity target;

  /**
   * These hold exactly the views that received click listeners, so unbind can still reach them
   * after the matching target fields have been set to null.
   */
  private View paizhaoView;
  private View shenfenzhengView;
  private View shiquanView;
  private View yijiView;
  private View erjiView;
  private View sanjiView;
  private View tongzhishiquandanweiView;
  private View huibaoView;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // entire activity layout, which must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then cast, stored and given its
    // listener.
    View view;
    // The description string only feeds the exception that findRequiredView throws when the id is
    // not in the hierarchy, so a missing view fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.paizhao, "field 'paizhao' and method 'onViewClicked'");
    target.paizhao = Utils.castView(view, R.id.paizhao, "field 'paizhao'", ImageView.class);
    paizhaoView = view;
    // The debouncing listener drops a click that arrives before its re-enable, posted after the
    // previous click, has run, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same handler; the clicked view passed in is the only thing
        // that distinguishes them.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfenzheng, "field 'shenfenzheng' and method 'onViewClicked'");
    target.shenfenzheng = Utils.castView(view, R.id.shenfenzheng, "field 'shenfenzheng'", ImageView.class);
    shenfenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and only the target field
    // keeps them.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.shenfen = Utils.findRequiredViewAsType(source, R.id.shenfen, "field 'shenfen'", EditText.class);
    target.jiatingzhuzhi = Utils.findRequiredViewAsType(source, R.id.jiatingzhuzhi, "field 'jiatingzhuzhi'", EditText.class);
    target.shijianxiangqing = Utils.findRequiredViewAsType(source, R.id.shijianxiangqing, "field 'shijianxiangqing'", EditText.class);
    target.dingweidizhi = Utils.findRequiredViewAsType(source, R.id.dingweidizhi, "field 'dingweidizhi'", TextView.class);
    target.shangfangleixing = Utils.findRequiredViewAsType(source, R.id.shangfangleixing, "field 'shangfangleixing'", TextView.class);
    target.shangfang = Utils.findRequiredViewAsType(source, R.id.shangfang, "field 'shangfang'", AutoLinearLayout.class);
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
    target.xiacha = Utils.findRequiredViewAsType(source, R.id.xiacha, "field 'xiacha'", Button.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", AutoLinearLayout.class);
    // The cast targets the project's adderView type, so the layout must declare that exact class
    // under this id or binding throws with the field name in the message.
    target.shangfangrenshu = Utils.findRequiredViewAsType(source, R.id.shangfangrenshu, "field 'shangfangrenshu'", adderView.class);
    target.xianchangSnplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.xianchang_snpl_moment_add_photos, "field 'xianchangSnplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    target.xianchangrecycler = Utils.findRequiredViewAsType(source, R.id.xianchangrecycler, "field 'xianchangrecycler'", RecyclerView.class);
    target.shifouchongfangshi = Utils.findRequiredViewAsType(source, R.id.shifouchongfangshi, "field 'shifouchongfangshi'", RadioButton.class);
    target.shifouchongfangfou = Utils.findRequiredViewAsType(source, R.id.shifouchongfangfou, "field 'shifouchongfangfou'", RadioButton.class);
    target.shifouchongfang = Utils.findRequiredViewAsType(source, R.id.shifouchongfang, "field 'shifouchongfang'", RadioGroup.class);
  }

  /**
   * Any subclass that overrides unbind has to call this implementation, or the fields and
   * listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so the binding no longer references the
    // activity even while the fields are being reset.
    this.target = null;

    // Every bound field is nulled so the activity holds no view references once unbound.
    target.paizhao = null;
    target.shenfenzheng = null;
    target.name = null;
    target.phone = null;
    target.shenfen = null;
    target.jiatingzhuzhi = null;
    target.shijianxiangqing = null;
    target.dingweidizhi = null;
    target.shangfangleixing = null;
    target.shangfang = null;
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
    target.xiacha = null;
    target.focus = null;
    target.shangfangrenshu = null;
    target.xianchangSnplMomentAddPhotos = null;
    target.xianchangrecycler = null;
    target.shifouchongfangshi = null;
    target.shifouchongfangfou = null;
    target.shifouchongfang = null;

    // Each anonymous listener captures the activity, so removing it through the kept view drops
    // that reference from the view as well.
    paizhaoView.setOnClickListener(null);
    paizhaoView = null;
    shenfenzhengView.setOnClickListener(null);
    shenfenzhengView = null;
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
