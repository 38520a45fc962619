/*
 * Shows one row of a table of counts and shares: a type label, its case count and its share text,
 * each copied straight from the bean.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.QuanNianZhanBiBean;

import me.jessyan.art.base.BaseHolder;

public class QuanNianZhanBiHolder extends BaseHolder<QuanNianZhanBiBean> {
    @BindView(R.id.xinfangleixing)
    TextView xinfangleixing;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.zhanbi)
    TextView zhanbi;
    public QuanNianZhanBiHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(QuanNianZhanBiBean data, int position) {
        xinfangleixing.setText(data.get信访类型());
        // Adding the count to an empty string turns it into text, keeping it off the setText
        // overload that takes a resource id.
        number.setText(""+data.get信访案件量());
        zhanbi.setText(data.get占比());
    }
}
