/*
 * Binds DisposalBean items into a DefaultAdapter list. Every row, whatever its viewType, inflates
 * disposal_activity and is filled by a DisposalHolder.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.DisposalBean;
import cn.sytelix.fengfeng.mvp.ui.holder.DisposalHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class DisposalAdapter extends DefaultAdapter<DisposalBean> {
    public DisposalAdapter(List<DisposalBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DisposalBean> getHolder(View v, int viewType) {
        return new DisposalHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Returned for every viewType, so the list has one row layout.
        return R.layout.disposal_activity;
    }
}
