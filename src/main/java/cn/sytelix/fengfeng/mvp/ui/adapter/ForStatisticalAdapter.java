/*
 * Binds a list of ForStatisticalBean rows. For every viewType it returns the
 * forstatistical_adapter layout and a ForStatisticalHolder for that row's view, so all rows share
 * one look. The list passed in goes to DefaultAdapter as is.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ForStatisticalBean;
import cn.sytelix.fengfeng.mvp.ui.holder.ForStatisticalHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 信访事由统计列表（HomePresenter.ForStatistical 填充）
 */
public class ForStatisticalAdapter extends DefaultAdapter<ForStatisticalBean> {
    public ForStatisticalAdapter(List<ForStatisticalBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ForStatisticalBean> getHolder(View v, int viewType) {
        return new ForStatisticalHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.forstatistical_adapter;
    }
}
