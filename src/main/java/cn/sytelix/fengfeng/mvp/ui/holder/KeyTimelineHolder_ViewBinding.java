/*
 * Binds the eleven KeyTimelineHolder view fields to their ids in the row layout and nulls all of
 * them in unbind. The constructor must complete before KeyTimelineHolder.setData reads any field.
 * Afterwards unbind releases the views, and it can run only once.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

import com.zhy.autolayout.AutoLinearLayout;

public class KeyTimelineHolder_ViewBinding implements Unbinder {
    private KeyTimelineHolder target;

    @UiThread
    public KeyTimelineHolder_ViewBinding(KeyTimelineHolder target, View source) {
        this.target = target;

        // Every lookup uses a required-view helper, so a missing id or a view of the wrong type
        // throws at construction. No field is left null while the binding is active.
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.shijians = Utils.findRequiredViewAsType(source, R.id.shijians, "field 'shijians'", TextView.class);
        target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
        // xian is declared as a plain View, so it uses findRequiredView without a type check. Any
        // view with that id is accepted.
        target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
        target.yinchang = Utils.findRequiredViewAsType(source, R.id.yinchang, "field 'yinchang'", AutoLinearLayout.class);
        target.names = Utils.findRequiredViewAsType(source, R.id.names, "field 'names'", TextView.class);
        target.chuangjianrens = Utils.findRequiredViewAsType(source, R.id.chuangjianrens, "field 'chuangjianrens'", TextView.class);
        target.mse = Utils.findRequiredViewAsType(source, R.id.mse, "field 'mse'", TextView.class);
        target.chankan = Utils.findRequiredViewAsType(source, R.id.chankan, "field 'chankan'", TextView.class);
        target.datashuju = Utils.findRequiredViewAsType(source, R.id.datashuju, "field 'datashuju'", AutoLinearLayout.class);
        target.results = Utils.findRequiredViewAsType(source, R.id.results, "field 'results'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyTimelineHolder target = this.target;
        // target doubles as the "still bound" flag, so calling unbind twice throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the holder's fields, so it no longer
        // keeps the holder reachable after unbind.
        this.target = null;

        target.date = null;
        target.shijians = null;
        target.tupian = null;
        target.xian = null;
        target.yinchang = null;
        target.names = null;
        target.chuangjianrens = null;
        target.mse = null;
        target.chankan = null;
        target.datashuju = null;
        target.results = null;
    }
}
