/*
 * Supplies RecyclerView rows for a list of AttentionBean items: the base DefaultAdapter holds the
 * list, and a RegistrationHolder fills each row from one layout.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.AttentionBean;
import cn.sytelix.fengfeng.mvp.ui.holder.RegistrationHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 关注列表：每行一个关注的事件（RegistrationHolder）
 */
public class RegistrationAdapter extends DefaultAdapter<AttentionBean> {
    public RegistrationAdapter(List<AttentionBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<AttentionBean> getHolder(View v, int viewType) {
        return new RegistrationHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.registration_adapter;
    }
}
