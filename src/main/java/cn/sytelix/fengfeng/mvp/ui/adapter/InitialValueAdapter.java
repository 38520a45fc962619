/*
 * Binds InitalValueBean rows, spelled as the bean class is. Each row uses the initialvalue_adapter
 * layout whatever its viewType, and each row view gets an InitialValueHolder. The list passed in
 * goes to DefaultAdapter unchanged.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.InitalValueBean;
import cn.sytelix.fengfeng.mvp.ui.holder.InitialValueHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 重点案件列表
 */
public class InitialValueAdapter extends DefaultAdapter<InitalValueBean> {
    public InitialValueAdapter(List<InitalValueBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<InitalValueBean> getHolder(View v, int viewType) {
        return new InitialValueHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.initialvalue_adapter;
    }
}
