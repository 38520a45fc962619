/*
 * Supplies RecyclerView rows for a list of SequentialAnalysisBean items: the base DefaultAdapter
 * holds the list, and a SequentialAnalysisHolder fills each row from one layout.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.SequentialAnalysisBean;
import cn.sytelix.fengfeng.mvp.ui.holder.SequentialAnalysisHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 信访类型环比列表（HomePresenter.SequentialAnalysis 填充）
 */
public class SequentialAnalysisAdapter extends DefaultAdapter<SequentialAnalysisBean> {
    public SequentialAnalysisAdapter(List<SequentialAnalysisBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SequentialAnalysisBean> getHolder(View v, int viewType) {
        return new SequentialAnalysisHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sequentialanalysis_adapter;
    }
}
