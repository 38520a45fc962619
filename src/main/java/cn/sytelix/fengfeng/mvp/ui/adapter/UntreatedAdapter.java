/*
 * Binds a list of UntreatedBean rows through the base DefaultAdapter. Each row, regardless of view
 * type, inflates untreated_adapter and is wrapped in an UntreatedHolder.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.UntreatedBean;
import cn.sytelix.fengfeng.mvp.ui.holder.UntreatedHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class UntreatedAdapter extends DefaultAdapter<UntreatedBean> {
    public UntreatedAdapter(List<UntreatedBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<UntreatedBean> getHolder(View v, int viewType) {
        return new UntreatedHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.untreated_adapter;
    }
}
