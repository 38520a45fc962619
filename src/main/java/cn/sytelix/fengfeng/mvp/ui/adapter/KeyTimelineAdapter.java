/*
 * Supplies RecyclerView rows for a list of KeyTimelineBean items: the base DefaultAdapter holds
 * the list, and a KeyTimelineHolder fills each node's row from one layout.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.KeyTimelineBean;
import cn.sytelix.fengfeng.mvp.ui.holder.KeyTimelineHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 重点案件时间轴节点
 */
public class KeyTimelineAdapter extends DefaultAdapter<KeyTimelineBean> {
    public KeyTimelineAdapter(List<KeyTimelineBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<KeyTimelineBean> getHolder(View v, int viewType) {
        return new KeyTimelineHolder(v);
    }

    /**
     * viewType is ignored, so all nodes share this layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.keytimeline_adapter;
    }
}
