/*
 * Fills a row of a comparison table from a SequentialAnalysisBean, writing one bean value into
 * each of five text views.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.SequentialAnalysisBean;

import me.jessyan.art.base.BaseHolder;

public class SequentialAnalysisHolder extends BaseHolder<SequentialAnalysisBean> {


    @BindView(R.id.xinfangleixing)
    TextView xinfangleixing;
    @BindView(R.id.shangyue)
    TextView shangyue;
    @BindView(R.id.benyue)
    TextView benyue;
    @BindView(R.id.zengliang)
    TextView zengliang;
    @BindView(R.id.zengzhang)
    TextView zengzhang;

    public SequentialAnalysisHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(SequentialAnalysisBean data, int position) {
        xinfangleixing.setText(data.get信访类型());
        // Concatenating with an empty string always passes text, so a numeric count can't select
        // setText(int), which treats its argument as a string resource id.
        shangyue.setText(""+data.get上月信访量());
        benyue.setText(""+data.get本月信访量());
        zengliang.setText(""+data.get增量());
        // The rate is passed through as is, so its format comes entirely from the bean.
        zengzhang.setText(data.get增率());
    }

}
