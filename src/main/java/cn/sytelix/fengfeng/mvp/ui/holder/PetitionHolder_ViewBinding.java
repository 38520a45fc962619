/*
 * Binds PetitionHolder's tvNames field to the tv_names view when constructed and clears it in
 * unbind. The field name and the id differ, and the field-name string only serves as the label in
 * failure messages.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class PetitionHolder_ViewBinding implements Unbinder {
    private PetitionHolder target;

    @UiThread
    public PetitionHolder_ViewBinding(PetitionHolder target, View source) {
        this.target = target;

        target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PetitionHolder target = this.target;
        // After the first unbind, target is null, so a second call throws rather than clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNames = null;
    }
}
