/*
 * Connects NaturePetitionHolder's single tv_set TextView to its layout id and disconnects it in
 * unbind. A missing id or a non-TextView throws at construction, and a repeated unbind throws.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class NaturePetitionHolder_ViewBinding implements Unbinder {
    private NaturePetitionHolder target;

    @UiThread
    public NaturePetitionHolder_ViewBinding(NaturePetitionHolder target, View source) {
        this.target = target;

        target.tv_set = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tv_set'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NaturePetitionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first is what makes a later unbind call detect that the bindings
        // were already cleared.
        this.target = null;

        target.tv_set = null;
    }
}
