/*
 * Connects the three JieFangNumberHolder TextView fields to views in the row layout when the
 * binding is constructed, and disconnects them in unbind. The constructor must run before setData
 * uses the fields, and unbind may run only once per binding.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class JieFangNumberHolder_ViewBinding implements Unbinder {
    private JieFangNumberHolder target;

    @UiThread
    public JieFangNumberHolder_ViewBinding(JieFangNumberHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the field if the id is
        // missing from the layout or the view is not a TextView, so a layout mismatch fails at
        // bind time.
        target.shijianleixing = Utils.findRequiredViewAsType(source, R.id.shijianleixing, "field 'shijianleixing'", TextView.class);
        target.jiefangshuliang = Utils.findRequiredViewAsType(source, R.id.jiefangshuliang, "field 'jiefangshuliang'", TextView.class);
        target.jiefangrenci = Utils.findRequiredViewAsType(source, R.id.jiefangrenci, "field 'jiefangrenci'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JieFangNumberHolder target = this.target;
        // A second call to unbind finds target already null and throws instead of clearing the
        // fields silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shijianleixing = null;
        target.jiefangshuliang = null;
        target.jiefangrenci = null;
    }
}
