/*
 * Shows a SecondaryBean as one line of text: setData copies getFDATAVALUE into tvNames and ignores
 * the position.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.SecondaryBean;

import me.jessyan.art.base.BaseHolder;

public class SecondaryHolder extends BaseHolder<SecondaryBean> {


    @BindView(R.id.tv_names)
    TextView tvNames;

    public SecondaryHolder(View itemView) {
        super(itemView);
    }
    @Override
    public void setData(SecondaryBean data, int position) {
        tvNames.setText(data.getFDATAVALUE());
    }
}
