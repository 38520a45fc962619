/*
 * Binds IntegralBean rows. Every row uses the integral_adapter layout whatever its viewType, and
 * each row view gets an IntegralHolder to fill it. The list is handed to DefaultAdapter unchanged.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.IntegralBean;
import cn.sytelix.fengfeng.mvp.ui.holder.IntegralHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 积分变动列表（HomePresenter.Integral 填充）
 */
public class IntegralAdapter extends DefaultAdapter<IntegralBean> {
    public IntegralAdapter(List<IntegralBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<IntegralBean> getHolder(View v, int viewType) {
        return new IntegralHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.integral_adapter;
    }
}
