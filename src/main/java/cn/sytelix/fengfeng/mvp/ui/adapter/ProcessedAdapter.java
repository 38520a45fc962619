/*
 * Supplies RecyclerView rows for a list of AwareBean items, each filled by a ProcessedHolder;
 * DisposalFargment creates it empty and shares the same instance with HomePresenter.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.AwareBean;
import cn.sytelix.fengfeng.mvp.ui.holder.ProcessedHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 待处理事件列表：每行显示待办期限和对接次数（ProcessedHolder）
 */
public class ProcessedAdapter extends DefaultAdapter<AwareBean> {
    public ProcessedAdapter(List<AwareBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<AwareBean> getHolder(View v, int viewType) {
        return new ProcessedHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.processed_adapter;
    }
}
