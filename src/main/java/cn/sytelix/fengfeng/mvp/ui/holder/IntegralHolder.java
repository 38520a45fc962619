/*
 * Shows one IntegralBean as a list row of three text cells, and each call to setData overwrites
 * all three so a reused row keeps no text from its previous item.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.IntegralBean;

import me.jessyan.art.base.BaseHolder;

public class IntegralHolder extends BaseHolder<IntegralBean> {
    @BindView(R.id.xinfangleixing)
    TextView xinfangleixing;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.zhanbi)
    TextView zhanbi;

    public IntegralHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(IntegralBean data, int position) {
        xinfangleixing.setText(data.get事权单位());
        // Concatenating with an empty string turns the value into text before it reaches setText,
        // so it is shown as a string and never looked up as a resource id.
        number.setText(""+data.getJianshu());
        zhanbi.setText(""+data.get分数());

    }
}
