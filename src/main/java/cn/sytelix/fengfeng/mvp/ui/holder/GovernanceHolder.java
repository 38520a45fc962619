/*
 * Writes a GovernanceBean's FNAME value into the tv_names text view each time a row is bound; the
 * position argument is not used.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.GovernanceBean;

import me.jessyan.art.base.BaseHolder;

public class GovernanceHolder extends BaseHolder<GovernanceBean> {
    @BindView(R.id.tv_names)
    TextView tvNames;

    public GovernanceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GovernanceBean data, int position) {
        tvNames.setText(data.getFNAME());
    }
}
