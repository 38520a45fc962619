/*
 * Supplies RecyclerView rows for a list of ReclassifyBean items: the base DefaultAdapter holds the
 * list, and a ReclassifyHolder fills each row.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReclassifyBean;
import cn.sytelix.fengfeng.mvp.ui.holder.ReclassifyHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 三级分类列表
 */
public class ReclassifyAdapter extends DefaultAdapter<ReclassifyBean> {
    public ReclassifyAdapter(List<ReclassifyBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ReclassifyBean> getHolder(View v, int viewType) {
        return new ReclassifyHolder(v);
    }

    /**
     * Also used by PrimaryAdapter, SecondaryAdapter and PetitionAdapter, so a layout edit affects
     * those lists too.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.primary_adapter;
    }
}
