/*
 * Supplies RecyclerView rows for a list of PrimaryBean items: the base DefaultAdapter holds the
 * list, and a PrimaryHolder fills each row.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.PrimaryBean;
import cn.sytelix.fengfeng.mvp.ui.holder.PrimaryHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 一级分类列表
 */
public class PrimaryAdapter extends DefaultAdapter<PrimaryBean> {
    public PrimaryAdapter(List<PrimaryBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PrimaryBean> getHolder(View v, int viewType) {
        return new PrimaryHolder(v);
    }

    /**
     * Also used by PetitionAdapter, SecondaryAdapter and ReclassifyAdapter, so a layout edit
     * affects them as well.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.primary_adapter;
    }
}
