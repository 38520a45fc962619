/*
 * Shows the FDATAVALUE of one PrimaryBean in a single TextView, and each bind replaces the
 * previous text.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.PrimaryBean;

import me.jessyan.art.base.BaseHolder;

public class PrimaryHolder extends BaseHolder<PrimaryBean> {

    @BindView(R.id.tv_names)
    TextView tvNames;

    public PrimaryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PrimaryBean data, int position) {
        // Only the value is displayed. No selection or styling state is applied, so every row
        // looks the same apart from its text.
        tvNames.setText(data.getFDATAVALUE());

    }
}
