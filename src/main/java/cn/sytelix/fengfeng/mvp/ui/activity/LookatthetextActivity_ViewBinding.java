package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class LookatthetextActivity_ViewBinding implements Unbinder {
  private LookatthetextActivity target;

  @UiThread
  public LookatthetextActivity_ViewBinding(LookatthetextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookatthetextActivity_ViewBinding(LookatthetextActivity target, View source) {
    this.target = target;

    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookatthetextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContent = null;
  }
}
