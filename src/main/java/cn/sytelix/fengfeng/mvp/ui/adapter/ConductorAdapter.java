/*
 * Binds ConductorBean items into a DefaultAdapter list, using the primary_adapter layout for every
 * row and a ConductorHolder to fill each row view.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ConductorBean;
import cn.sytelix.fengfeng.mvp.ui.holder.ConductorHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class ConductorAdapter extends DefaultAdapter<ConductorBean> {
    public ConductorAdapter(List<ConductorBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ConductorBean> getHolder(View v, int viewType) {
        return new ConductorHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // DocumentAdapter uses this same layout with a different holder.
        return R.layout.primary_adapter;
    }
}
