/*
 * Assigns the three JieFangStatisticsHolder TextView fields from the row view and clears them in
 * unbind. Once unbind has run, setData must not be called on the holder, because its fields are
 * null.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class JieFangStatisticsHolder_ViewBinding implements Unbinder {
    private JieFangStatisticsHolder target;

    @UiThread
    public JieFangStatisticsHolder_ViewBinding(JieFangStatisticsHolder target, View source) {
        this.target = target;

        // The ids are resolved in the order of the holder's fields. If an id is missing or its
        // view is not a TextView, the lookup throws and names the field in its message.
        target.shiquandanwei = Utils.findRequiredViewAsType(source, R.id.shiquandanwei, "field 'shiquandanwei'", TextView.class);
        target.jiefangshuliang = Utils.findRequiredViewAsType(source, R.id.jiefangshuliang, "field 'jiefangshuliang'", TextView.class);
        target.quanquzhanbi = Utils.findRequiredViewAsType(source, R.id.quanquzhanbi, "field 'quanquzhanbi'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JieFangStatisticsHolder target = this.target;
        // A second unbind throws an IllegalStateException, because target was set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shiquandanwei = null;
        target.jiefangshuliang = null;
        target.quanquzhanbi = null;
    }
}
