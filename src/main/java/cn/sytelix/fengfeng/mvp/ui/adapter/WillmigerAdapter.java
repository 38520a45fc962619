/*
 * Binds a list of AwareBean rows through the base DefaultAdapter. Every row uses a WillmigerHolder
 * over willmiger_adapter, a layout TownshipAdapter also inflates.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.AwareBean;
import cn.sytelix.fengfeng.mvp.ui.holder.WillmigerHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class WillmigerAdapter extends DefaultAdapter<AwareBean> {
    public WillmigerAdapter(List<AwareBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<AwareBean> getHolder(View v, int viewType) {
        return new WillmigerHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.willmiger_adapter;
    }
}
