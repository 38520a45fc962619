/*
 * Shows one NaturePetitionBean as a single text item. Its selection flag decides whether the item
 * stays enabled.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.NaturePetitionBean;

import me.jessyan.art.base.BaseHolder;

public class NaturePetitionHolder extends BaseHolder<NaturePetitionBean> {

    @BindView(R.id.tv_set)
    TextView tv_set;

    public NaturePetitionHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NaturePetitionBean data, int position) {

        tv_set.setText(data.getFNAME());
        //如果选择
        if (data.isIstrue()){
            tv_set.setEnabled(false);
            tv_set.setTextColor(Color.parseColor("#000000"));
        }else {
            tv_set.setTextColor(Color.parseColor("#000000"));
            tv_set.setEnabled(true);
        }
    }

}
