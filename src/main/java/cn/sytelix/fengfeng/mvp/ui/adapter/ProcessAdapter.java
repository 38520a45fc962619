/*
 * Supplies RecyclerView rows for a list of ProcessBean.ResultBean items, the nested result entries
 * of a ProcessBean; the base DefaultAdapter holds the list, and a ProcessHolder fills each row.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ProcessBean;
import cn.sytelix.fengfeng.mvp.ui.holder.ProcessHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 时间轴：每个节点一行（ProcessHolder）
 */
public class ProcessAdapter extends DefaultAdapter<ProcessBean.ResultBean> {
    public ProcessAdapter(List<ProcessBean.ResultBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ProcessBean.ResultBean> getHolder(View v, int viewType) {
        return new ProcessHolder(v);
    }

    /**
     * viewType is ignored, so every node uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.process_adapter;
    }
}
