/*
 * Shows one PetitionBean as a selectable chip. The bean's selection flag chooses the background
 * drawable and the text color.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.PetitionBean;

import me.jessyan.art.base.BaseHolder;

public class PetitionHolder extends BaseHolder<PetitionBean> {

    @BindView(R.id.tv_names)
    TextView tvNames;

    public PetitionHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PetitionBean data, int position) {
        //初始化显示上访性质名称
        tvNames.setText(data.getFNAME());
        //如果选择
        if (data.isIstrue()){
            tvNames.setBackgroundResource(R.drawable.xianchang_leixing_style_lan);
            tvNames.setTextColor(Color.parseColor("#ffffff"));
        }else {
            tvNames.setBackgroundResource(R.drawable.xianchang_leixing_style);
            tvNames.setTextColor(Color.parseColor("#333333"));
        }

    }
}
