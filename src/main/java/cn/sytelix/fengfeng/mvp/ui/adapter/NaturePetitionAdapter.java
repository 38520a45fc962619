/*
 * Supplies RecyclerView rows for a list of NaturePetitionBean items: the base DefaultAdapter holds
 * the list, and a NaturePetitionHolder fills each row from one layout.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.NaturePetitionBean;
import cn.sytelix.fengfeng.mvp.ui.holder.NaturePetitionHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 信访性质（正常访 / 非访）
 */
public class NaturePetitionAdapter extends DefaultAdapter<NaturePetitionBean> {
    public NaturePetitionAdapter(List<NaturePetitionBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<NaturePetitionBean> getHolder(View v, int viewType) {
        return new NaturePetitionHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.naturepetition_adapters;
    }
}
