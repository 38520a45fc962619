/*
 * Binds KeyPersonDetailsAactivity's eight view fields, seven TextViews and the touxiang ImageView,
 * to views looked up by id, and sets them back to null on unbind. The two constructors differ only
 * in the search root, and unbind is allowed only once.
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

public class KeyPersonDetailsAactivity_ViewBinding implements Unbinder {
  private KeyPersonDetailsAactivity target;

  @UiThread
  public KeyPersonDetailsAactivity_ViewBinding(KeyPersonDetailsAactivity target) {
    // Defaults the search root to the activity's decor view, which holds these views only after
    // the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyPersonDetailsAactivity_ViewBinding(KeyPersonDetailsAactivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at bind time and
    // names the field, rather than leaving a null field for handleMessage to hit later.
    target.laohuxingming = Utils.findRequiredViewAsType(source, R.id.laohuxingming, "field 'laohuxingming'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.shenfenzheng = Utils.findRequiredViewAsType(source, R.id.shenfenzheng, "field 'shenfenzheng'", TextView.class);
    target.jiguansuozai = Utils.findRequiredViewAsType(source, R.id.jiguansuozai, "field 'jiguansuozai'", TextView.class);
    target.xianjudizhi = Utils.findRequiredViewAsType(source, R.id.xianjudizhi, "field 'xianjudizhi'", TextView.class);
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.zerendanwei = Utils.findRequiredViewAsType(source, R.id.zerendanwei, "field 'zerendanwei'", TextView.class);
    target.fanyingneirongs = Utils.findRequiredViewAsType(source, R.id.fanyingneirongs, "field 'fanyingneirongs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyPersonDetailsAactivity target = this.target;
    // The target is the marker for a live binding; once it is cleared, this check rejects any
    // further unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.laohuxingming = null;
    target.phone = null;
    target.shenfenzheng = null;
    target.jiguansuozai = null;
    target.xianjudizhi = null;
    target.touxiang = null;
    target.zerendanwei = null;
    target.fanyingneirongs = null;
  }
}
