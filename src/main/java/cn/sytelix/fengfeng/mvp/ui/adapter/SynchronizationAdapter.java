/*
 * Binds a list of SynchronizationBean rows through the base DefaultAdapter. The view type is
 * ignored, so every row inflates instruction_activity and is wrapped in a SynchronizationHolder.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.SynchronizationBean;
import cn.sytelix.fengfeng.mvp.ui.holder.SynchronizationHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class SynchronizationAdapter extends DefaultAdapter<SynchronizationBean> {
    public SynchronizationAdapter(List<SynchronizationBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SynchronizationBean> getHolder(View v, int viewType) {
        return new SynchronizationHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.instruction_activity;
    }
}
