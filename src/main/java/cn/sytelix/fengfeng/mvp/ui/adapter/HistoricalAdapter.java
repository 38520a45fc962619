/*
 * Binds HistoricalBean rows. Every row, whatever its viewType, uses the historical_adapter layout,
 * and a HistoricalHolder is created for each row view. The list is handed to DefaultAdapter
 * unchanged.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.HistoricalBean;
import cn.sytelix.fengfeng.mvp.ui.holder.HistoricalHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 信访人的上访记录
 */
public class HistoricalAdapter extends DefaultAdapter<HistoricalBean> {
    public HistoricalAdapter(List<HistoricalBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HistoricalBean> getHolder(View v, int viewType) {
        return new HistoricalHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.historical_adapter;
    }
}
