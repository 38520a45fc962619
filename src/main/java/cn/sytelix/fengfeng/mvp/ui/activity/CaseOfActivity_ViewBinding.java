/*
 * Assigns CaseOfActivity's two radio buttons and its frame layout to their fields and sends clicks
 * on both buttons to onViewClicked. unbind clears the fields and removes the listeners. The two
 * button views are also kept here so their listeners can be detached later.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class CaseOfActivity_ViewBinding implements Unbinder {
  private CaseOfActivity target;

  private View shangfangjiluView;
  private View danganziliaoView;

  @UiThread
  public CaseOfActivity_ViewBinding(CaseOfActivity target) {
    // With no view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseOfActivity_ViewBinding(final CaseOfActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and used twice: it is cast into the field and given the click
    // listener; a missing id throws with both names in the message.
    view = Utils.findRequiredView(source, R.id.shangfangjilu, "field 'shangfangjilu' and method 'onViewClicked'");
    target.shangfangjilu = Utils.castView(view, R.id.shangfangjilu, "field 'shangfangjilu'", RadioButton.class);
    shangfangjiluView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, then passes
    // the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.danganziliao, "field 'danganziliao' and method 'onViewClicked'");
    target.danganziliao = Utils.castView(view, R.id.danganziliao, "field 'danganziliao'", RadioButton.class);
    danganziliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // lishi has no listener; it is only looked up and cast to FrameLayout.
    target.lishi = Utils.findRequiredViewAsType(source, R.id.lishi, "field 'lishi'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseOfActivity target = this.target;
    // A second unbind throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangfangjilu = null;
    target.danganziliao = null;
    target.lishi = null;

    // Listeners are removed from the kept views so that a click after unbinding no longer calls
    // into the activity.
    shangfangjiluView.setOnClickListener(null);
    shangfangjiluView = null;
    danganziliaoView.setOnClickListener(null);
    danganziliaoView = null;
  }
}
