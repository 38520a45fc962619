/*
 * Looks up the four LeadershipHolder TextViews by id when constructed and sets them to null in
 * unbind. The holder's setData depends on this constructor having run first. After unbind, any
 * further setData call would hit null fields.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sytelix.R;

public class LeadershipHolder_ViewBinding implements Unbinder {
    private LeadershipHolder target;

    @UiThread
    public LeadershipHolder_ViewBinding(LeadershipHolder target, View source) {
        this.target = target;

        // Each lookup checks both that the id exists and that its view is a TextView. The string
        // argument names the field so that a failure message shows which binding broke.
        target.shijianbiaoti = Utils.findRequiredViewAsType(source, R.id.shijianbiaoti, "field 'shijianbiaoti'", TextView.class);
        target.shijianxiangqings = Utils.findRequiredViewAsType(source, R.id.shijianxiangqings, "field 'shijianxiangqings'", TextView.class);
        target.chuangjianshijians = Utils.findRequiredViewAsType(source, R.id.chuangjianshijians, "field 'chuangjianshijians'", TextView.class);
        target.chuangjianren = Utils.findRequiredViewAsType(source, R.id.chuangjianren, "field 'chuangjianren'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeadershipHolder target = this.target;
        // Unbinding an already cleared binding throws an IllegalStateException with a fixed
        // message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's view fields lets the row views be collected even if the holder
        // object itself is still referenced.
        target.shijianbiaoti = null;
        target.shijianxiangqings = null;
        target.chuangjianshijians = null;
        target.chuangjianren = null;
    }
}
