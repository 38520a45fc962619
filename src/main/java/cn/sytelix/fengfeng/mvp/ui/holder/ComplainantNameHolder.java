/*
 * Shows a complainant's name in a list row: setData copies the bean's F_BIP_USERNAME value into
 * the one tv_name text view and does not use the position argument.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ComplainantNameBean;

import me.jessyan.art.base.BaseHolder;

public class ComplainantNameHolder extends BaseHolder<ComplainantNameBean> {
    @BindView(R.id.tv_name)
    TextView tvName;

    public ComplainantNameHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ComplainantNameBean data, int position) {
        tvName.setText(data.getF_BIP_USERNAME());
    }
}
