/*
 * Supplies RecyclerView rows for a list of SecondaryBean items: the base DefaultAdapter holds the
 * list, and a SecondaryHolder fills each row.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.SecondaryBean;
import cn.sytelix.fengfeng.mvp.ui.holder.SecondaryHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 二级分类列表
 */
public class SecondaryAdapter extends DefaultAdapter<SecondaryBean> {
    public SecondaryAdapter(List<SecondaryBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SecondaryBean> getHolder(View v, int viewType) {
        return new SecondaryHolder(v);
    }

    /**
     * Also used by PrimaryAdapter, ReclassifyAdapter and PetitionAdapter, so a layout edit affects
     * those lists too.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.primary_adapter;
    }
}
