/*
 * Binds GovernanceBean rows using the shared primary_adapter layout, not one of its own, for every
 * viewType. GovernanceHolder must therefore find its views in that layout.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.GovernanceBean;
import cn.sytelix.fengfeng.mvp.ui.holder.GovernanceHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 事权单位列表
 */
public class GovernanceAdapter extends DefaultAdapter<GovernanceBean> {
    public GovernanceAdapter(List<GovernanceBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GovernanceBean> getHolder(View v, int viewType) {
        return new GovernanceHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.primary_adapter;
    }
}
