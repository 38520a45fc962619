/*
 * Binds a list of StateResultsBean rows through the base DefaultAdapter. Every row, whatever its
 * view type, uses the dibu_xuanzezhaungtai layout and a StateResultsHolder built around the
 * inflated view.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.StateResultsBean;
import cn.sytelix.fengfeng.mvp.ui.holder.StateResultsHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class StateResultsAdapter extends DefaultAdapter<StateResultsBean> {
    public StateResultsAdapter(List<StateResultsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<StateResultsBean> getHolder(View v, int viewType) {
        return new StateResultsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.dibu_xuanzezhaungtai;
    }
}
