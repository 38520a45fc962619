/*
 * Shows a ReclassifyBean as a single text line holding its FDATAVALUE, refilled on each bind so a
 * reused row shows the new item's value.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReclassifyBean;

import me.jessyan.art.base.BaseHolder;

public class ReclassifyHolder extends BaseHolder<ReclassifyBean> {
    @BindView(R.id.tv_names)
    TextView tvNames;

    public ReclassifyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReclassifyBean data, int position) {
        tvNames.setText(data.getFDATAVALUE());
    }
}
