/*
 * Binds a ConductorBean to a list row: the bean's FNAME value goes into tv_names, and the images
 * view is hidden on every bind whatever the bean holds.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ConductorBean;

import me.jessyan.art.base.BaseHolder;

public class ConductorHolder extends BaseHolder<ConductorBean> {
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.images)
    ImageView images;

    public ConductorHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ConductorBean data, int position) {
        tvNames.setText(data.getFNAME());
        // GONE, not INVISIBLE, so the hidden image also takes no space in the row layout.
        images.setVisibility(View.GONE);
    }
}
