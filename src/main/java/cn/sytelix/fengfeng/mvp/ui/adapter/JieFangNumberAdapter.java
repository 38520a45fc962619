/*
 * Supplies RecyclerView rows for a list of JieFangNumberBean items: the base DefaultAdapter holds
 * the list, and each row is inflated from one layout and filled by a JieFangNumberHolder.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.JieFangNumberBean;
import cn.sytelix.fengfeng.mvp.ui.holder.JieFangNumberHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 接访数量统计列表（HomePresenter.JieFangNumber 填充）
 */
public class JieFangNumberAdapter extends DefaultAdapter<JieFangNumberBean> {
    public JieFangNumberAdapter(List<JieFangNumberBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<JieFangNumberBean> getHolder(View v, int viewType) {
        return new JieFangNumberHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.jiefangnumber_adapter;
    }
}
