/*
 * Binds a list of TownshipBean rows through the base DefaultAdapter. Every row uses a
 * TownshipHolder over the willmiger_adapter layout, the same layout WillmigerAdapter inflates.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.TownshipBean;
import cn.sytelix.fengfeng.mvp.ui.holder.TownshipHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class TownshipAdapter extends DefaultAdapter<TownshipBean> {
    public TownshipAdapter(List<TownshipBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TownshipBean> getHolder(View v, int viewType) {
        return new TownshipHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.willmiger_adapter;
    }
}
