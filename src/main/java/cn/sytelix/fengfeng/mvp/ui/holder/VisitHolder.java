/*
 * Row holder that shows a VisitBran's FNAME in its single bound TextView, tv_set.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.VisitBran;

import me.jessyan.art.base.BaseHolder;

public class VisitHolder extends BaseHolder<VisitBran> {
    public VisitHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.tv_set)
    TextView tv_set;

    @Override
    public void setData(VisitBran data, int position) {
        tv_set.setText(data.getFNAME());
        // Both branches set black text, so istrue only decides whether the view is enabled.
        // Setting both properties on every call resets a recycled row.
        if (data.isIstrue()) {
            tv_set.setEnabled(false);
            tv_set.setTextColor(Color.BLACK);
        } else {
            tv_set.setTextColor(Color.BLACK);
            tv_set.setEnabled(true);
        }
    }
}
