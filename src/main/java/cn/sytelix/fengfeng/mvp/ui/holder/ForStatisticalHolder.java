/*
 * Shows one statistics row: the bean's third-level category, responsible unit and supervising
 * leader as text, and its visit count turned into text.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ForStatisticalBean;

import me.jessyan.art.base.BaseHolder;

public class ForStatisticalHolder extends BaseHolder<ForStatisticalBean> {
    @BindView(R.id.xinfangleixing)
    TextView xinfangleixing;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.lingdao)
    TextView lingdao;
    @BindView(R.id.fangliang)
    TextView fangliang;

    public ForStatisticalHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ForStatisticalBean data, int position) {
        xinfangleixing.setText(data.get信访事由三级分类());
        shiquandanwei.setText(data.get事权单位());
        lingdao.setText(data.get主管领导());
        // Appending "" makes a String; if the count is an int, passing it alone would pick
        // setText(int), which treats the number as a string resource id.
        fangliang.setText(data.get访量() + "");
    }
}
