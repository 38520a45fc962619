/*
 * ButterKnife view binding for NewKeyCasesActivity. The constructor finds each required view by
 * id, casts it, and stores it in the activity's fields. The unit row and the save button get click
 * listeners that forward to onViewClicked. unbind nulls those fields and removes both listeners.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class NewKeyCasesActivity_ViewBinding implements Unbinder {
  private NewKeyCasesActivity target;

  private View xuanzedanweiView;

  private View zhongdianbaocunView;

  @UiThread
  public NewKeyCasesActivity_ViewBinding(NewKeyCasesActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewKeyCasesActivity_ViewBinding(final NewKeyCasesActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.danweis = Utils.findRequiredViewAsType(source, R.id.danweis, "field 'danweis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xuanzedanwei, "field 'xuanzedanwei' and method 'onViewClicked'");
    target.xuanzedanwei = Utils.castView(view, R.id.xuanzedanwei, "field 'xuanzedanwei'", AutoLinearLayout.class);
    // The raw view is kept so unbind can later detach its listener.
    xuanzedanweiView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap doesn't start the picker
    // or the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sheshizhutis = Utils.findRequiredViewAsType(source, R.id.sheshizhutis, "field 'sheshizhutis'", EditText.class);
    target.shijianmingchengs = Utils.findRequiredViewAsType(source, R.id.shijianmingchengs, "field 'shijianmingchengs'", EditText.class);
    target.neirongmiaoshus = Utils.findRequiredViewAsType(source, R.id.neirongmiaoshus, "field 'neirongmiaoshus'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhongdianbaocun, "field 'zhongdianbaocun' and method 'onViewClicked'");
    target.zhongdianbaocun = Utils.castView(view, R.id.zhongdianbaocun, "field 'zhongdianbaocun'", Button.class);
    zhongdianbaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewKeyCasesActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danweis = null;
    target.xuanzedanwei = null;
    target.sheshizhutis = null;
    target.shijianmingchengs = null;
    target.neirongmiaoshus = null;
    target.zhongdianbaocun = null;

    // Listeners are cleared so the views no longer reference the activity.
    xuanzedanweiView.setOnClickListener(null);
    xuanzedanweiView = null;
    zhongdianbaocunView.setOnClickListener(null);
    zhongdianbaocunView = null;
  }
}
