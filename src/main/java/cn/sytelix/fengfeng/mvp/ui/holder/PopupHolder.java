/*
 * Shows the name of one VillagesBean in a single bound TextView, replacing the text on every bind.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.VillagesBean;

import me.jessyan.art.base.BaseHolder;

public class PopupHolder extends BaseHolder<VillagesBean> {
    @BindView(R.id.tv_name)
    TextView tvName;

    public PopupHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(VillagesBean data, int position) {
        // Only the name is shown, so two villages with the same name look identical in the list.
        tvName.setText(data.getFname());
    }
}
