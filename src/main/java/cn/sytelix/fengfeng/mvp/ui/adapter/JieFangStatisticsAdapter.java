/*
 * Supplies RecyclerView rows for a list of JieFangStatisticsBean items: the base DefaultAdapter
 * holds the list, and each row is inflated from a single layout and filled by a
 * JieFangStatisticsHolder.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.JieFangStatisticsBean;
import cn.sytelix.fengfeng.mvp.ui.holder.JieFangStatisticsHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 责任单位接访统计列表（HomePresenter.JieFangStatistics 填充）
 */
public class JieFangStatisticsAdapter extends DefaultAdapter<JieFangStatisticsBean> {
    public JieFangStatisticsAdapter(List<JieFangStatisticsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<JieFangStatisticsBean> getHolder(View v, int viewType) {
        return new JieFangStatisticsHolder(v);
    }

    /**
     * The same layout is returned whatever viewType is, so all rows look alike.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.jiefangstatistics_adapter;
    }
}
