/*
 * Supplies RecyclerView rows for a list of ReportingTableBean items: the base DefaultAdapter holds
 * the list, and a ReportingTableHolder fills each row from one layout.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReportingTableBean;
import cn.sytelix.fengfeng.mvp.ui.holder.ReportingTableHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 访量排名列表（HomePresenter.ReportingTable 填充）
 */
public class ReportingTableAdapter extends DefaultAdapter<ReportingTableBean> {
    public ReportingTableAdapter(List<ReportingTableBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ReportingTableBean> getHolder(View v, int viewType) {
        return new ReportingTableHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.reportingtable_adapter;
    }
}
