/*
 * Binds PrimaryHolder's tvNames field to the tv_names view and clears it again in unbind. A
 * missing id or a wrong view type throws while the binding is constructed.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class PrimaryHolder_ViewBinding implements Unbinder {
    private PrimaryHolder target;

    @UiThread
    public PrimaryHolder_ViewBinding(PrimaryHolder target, View source) {
        this.target = target;

        target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrimaryHolder target = this.target;
        // The null check on target means unbind can succeed only once. The second call throws an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNames = null;
    }
}
