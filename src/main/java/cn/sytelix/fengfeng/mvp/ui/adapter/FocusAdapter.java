/*
 * Binds FocusBean items into a DefaultAdapter list, with focus_activity as the single row layout
 * and a FocusHolder for each row view.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.FocusBean;
import cn.sytelix.fengfeng.mvp.ui.holder.FocusHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class FocusAdapter extends DefaultAdapter<FocusBean> {
    public FocusAdapter(List<FocusBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FocusBean> getHolder(View v, int viewType) {
        return new FocusHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses this layout.
        return R.layout.focus_activity;
    }
}
