/*
 * Fills a history row with the petitioner's name and caption as bare text, and with the
 * third-level classification, responsible unit and creation date, each after a fixed label.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.HistoricalBean;

import me.jessyan.art.base.BaseHolder;

public class HistoricalHolder extends BaseHolder<HistoricalBean> {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.chuli)
    TextView chuli;
    @BindView(R.id.fenlei)
    TextView fenlei;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.datatime)
    TextView datatime;

    public HistoricalHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HistoricalBean data, int position) {
        name.setText(data.getF_BIP_PETITIONERNAME());
        chuli.setText(data.getFCAPTION());
        // A null value is appended as the text "null", since string concatenation does not skip
        // it; the same holds for the two lines below.
        fenlei.setText("事件分类：" + data.getThirdClassifyName());
        shiquandanwei.setText("责任单位：" + data.getUnitName());
        datatime.setText("登记时间：" + data.getFCREATEDATE());
    }
}
