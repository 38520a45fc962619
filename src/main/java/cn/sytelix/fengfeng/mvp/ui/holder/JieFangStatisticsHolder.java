/*
 * Fills a list row from a JieFangStatisticsBean, writing three of its values into three bound
 * TextViews without converting them first.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.JieFangStatisticsBean;

import me.jessyan.art.base.BaseHolder;

public class JieFangStatisticsHolder extends BaseHolder<JieFangStatisticsBean> {
    @BindView(R.id.quanquzhanbi)
    TextView quanquzhanbi;
    @BindView(R.id.jiefangshuliang)
    TextView jiefangshuliang;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;

    public JieFangStatisticsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(JieFangStatisticsBean data, int position) {
        shiquandanwei.setText(data.get事权单位());
        // The field named jiefangshuliang receives get接访人次, not a quantity getter. Each value goes
        // to setText unchanged, so the row shows exactly what the bean returns.
        jiefangshuliang.setText(data.get接访人次());
        quanquzhanbi.setText(data.get接访占全区比例());
    }
}
