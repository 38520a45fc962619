/*
 * Binds BigDataAnalysisActivity's webView field to the R.id.webViews view and clears it again on
 * unbind. The one-argument constructor searches the activity's decor view, and a second unbind
 * throws IllegalStateException.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class BigDataAnalysisActivity_ViewBinding implements Unbinder {
  private BigDataAnalysisActivity target;

  @UiThread
  public BigDataAnalysisActivity_ViewBinding(BigDataAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigDataAnalysisActivity_ViewBinding(BigDataAnalysisActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source holds no WebView with that id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViews, "field 'webView'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BigDataAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
