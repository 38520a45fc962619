/*
 * Supplies RecyclerView rows for a list of KeyPersonBean items: the base DefaultAdapter holds the
 * list, and a KeyPersonHolder fills each row from one layout.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.KeyPersonBean;
import cn.sytelix.fengfeng.mvp.ui.holder.KeyPersonHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 老信访户列表
 */
public class KeyPersonAdapter extends DefaultAdapter<KeyPersonBean> {
    public KeyPersonAdapter(List<KeyPersonBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<KeyPersonBean> getHolder(View v, int viewType) {
        return new KeyPersonHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.keyperson_adapter;
    }
}
