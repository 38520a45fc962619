/*
 * Connects ProvinceDetaileActivity's fields and click handler to its layout, as ButterKnife's
 * generated bindings do. The constructor looks up each view by id in a source view, the window's
 * decor view by default, casts it to the field's type and stores it on the activity. Three of the
 * views also get debouncing listeners that all forward to onViewClicked. unbind clears every field
 * and listener and may run only once.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * 京省同步详情页控件绑定
 */
public class ProvinceDetaileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings are already cleared.
   */
  private ProvinceDetaileActivity target;

  /**
   * Click-target views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View fanyingneirongView;

  private View jiapishiView;

  private View zanwupishiView;

  @UiThread
  public ProvinceDetaileActivity_ViewBinding(ProvinceDetaileActivity target) {
    // Uses the activity's decor view, so every id is found anywhere in the window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceDetaileActivity_ViewBinding(final ProvinceDetaileActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent or the view
    // has the wrong type, so a layout change shows up at bind time rather than later.
    target.shouxinjigou = Utils.findRequiredViewAsType(source, R.id.shouxinjigou, "field 'shouxinjigou'", TextView.class);
    target.laifangriqi = Utils.findRequiredViewAsType(source, R.id.laifangriqi, "field 'laifangriqi'", TextView.class);
    target.dengjibianhao = Utils.findRequiredViewAsType(source, R.id.dengjibianhao, "field 'dengjibianhao'", TextView.class);
    target.fanyingrenxingming = Utils.findRequiredViewAsType(source, R.id.fanyingrenxingming, "field 'fanyingrenxingming'", TextView.class);
    target.laifangrenshu = Utils.findRequiredViewAsType(source, R.id.laifangrenshu, "field 'laifangrenshu'", TextView.class);
    target.shenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.shenfenzhenghao, "field 'shenfenzhenghao'", TextView.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", TextView.class);
    target.jiatingzhuzhi = Utils.findRequiredViewAsType(source, R.id.jiatingzhuzhi, "field 'jiatingzhuzhi'", TextView.class);
    target.peifangheshuren = Utils.findRequiredViewAsType(source, R.id.peifangheshuren, "field 'peifangheshuren'", TextView.class);
    target.chuzhongbiaozhi = Utils.findRequiredViewAsType(source, R.id.chuzhongbiaozhi, "field 'chuzhongbiaozhi'", TextView.class);
    target.fanyingwentifenlei = Utils.findRequiredViewAsType(source, R.id.fanyingwentifenlei, "field 'fanyingwentifenlei'", TextView.class);
    target.guazhutupian = Utils.findRequiredViewAsType(source, R.id.guazhutupian, "field 'guazhutupian'", ImageView.class);
    // Looked up without a type first because the same view is both the field and the listener
    // target; the message names both uses.
    view = Utils.findRequiredView(source, R.id.fanyingneirong, "field 'fanyingneirong' and method 'onViewClicked'");
    target.fanyingneirong = Utils.castView(view, R.id.fanyingneirong, "field 'fanyingneirong'", AutoLinearLayout.class);
    fanyingneirongView = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables after a handled
    // one, so double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pishiren = Utils.findRequiredViewAsType(source, R.id.pishiren, "field 'pishiren'", TextView.class);
    target.pishitupian = Utils.findRequiredViewAsType(source, R.id.pishitupian, "field 'pishitupian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jiapishi, "field 'jiapishi' and method 'onViewClicked'");
    target.jiapishi = Utils.castView(view, R.id.jiapishi, "field 'jiapishi'", ImageButton.class);
    jiapishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zanwupishi, "field 'zanwupishi' and method 'onViewClicked'");
    target.zanwupishi = Utils.castView(view, R.id.zanwupishi, "field 'zanwupishi'", AutoLinearLayout.class);
    zanwupishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fanyingzhaiyao = Utils.findRequiredViewAsType(source, R.id.fanyingzhaiyao, "field 'fanyingzhaiyao'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceDetaileActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouxinjigou = null;
    target.laifangriqi = null;
    target.dengjibianhao = null;
    target.fanyingrenxingming = null;
    target.laifangrenshu = null;
    target.shenfenzhenghao = null;
    target.lianxidianhua = null;
    target.jiatingzhuzhi = null;
    target.peifangheshuren = null;
    target.chuzhongbiaozhi = null;
    target.fanyingwentifenlei = null;
    target.guazhutupian = null;
    target.fanyingneirong = null;
    target.pishiren = null;
    target.pishitupian = null;
    target.jiapishi = null;
    target.zanwupishi = null;
    target.fanyingzhaiyao = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling back into the activity once it is
    // unbound.
    fanyingneirongView.setOnClickListener(null);
    fanyingneirongView = null;
    jiapishiView.setOnClickListener(null);
    jiapishiView = null;
    zanwupishiView.setOnClickListener(null);
    zanwupishiView = null;
  }
}
