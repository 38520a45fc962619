/*
 * Supplies RecyclerView rows for a list of PetitionBean items: the base DefaultAdapter holds the
 * list, and a PetitionHolder fills each row.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.PetitionBean;
import cn.sytelix.fengfeng.mvp.ui.holder.PetitionHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 上访类型（区访 / 越级访）
 */
public class PetitionAdapter extends DefaultAdapter<PetitionBean> {
    public PetitionAdapter(List<PetitionBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PetitionBean> getHolder(View v, int viewType) {
        return new PetitionHolder(v);
    }

    /**
     * PrimaryAdapter, SecondaryAdapter and ReclassifyAdapter use this same layout, so editing it
     * changes all four lists.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.primary_adapter;
    }
}
