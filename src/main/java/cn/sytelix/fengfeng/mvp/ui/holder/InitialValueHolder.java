/*
 * Fills an initial-value row: two bean values go into text views as they are, and two counts are
 * turned into text first.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.InitalValueBean;

import me.jessyan.art.base.BaseHolder;

public class InitialValueHolder extends BaseHolder<InitalValueBean> {
    @BindView(R.id.zerendanwei)
    TextView zerendanwei;
    @BindView(R.id.shijianmingcheng)
    TextView shijianmingcheng;
    @BindView(R.id.shangfangcishu)
    TextView shangfangcishu;
    @BindView(R.id.leijirenci)
    TextView leijirenci;

    public InitialValueHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(InitalValueBean data, int position) {
        zerendanwei.setText(data.getShijianmingcheng());
        // Appending "" makes Strings, so an int count is not taken by setText(int) as a string
        // resource id.
        shangfangcishu.setText(data.getSfcs() + "");
        leijirenci.setText(data.getLjrc() + "");
        shijianmingcheng.setText(data.getFNAME());
    }
}
