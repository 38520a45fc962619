/*
 * Supplies RecyclerView rows for a list of LeadershipBean items: the base DefaultAdapter holds the
 * list, and a LeadershipHolder fills each row from one layout.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.LeadershipBean;
import cn.sytelix.fengfeng.mvp.ui.holder.LeadershipHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 领导现场通知列表（HomePresenter.Leadership 填充）
 */
public class LeadershipAdapter extends DefaultAdapter<LeadershipBean> {
    public LeadershipAdapter(List<LeadershipBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LeadershipBean> getHolder(View v, int viewType) {
        return new LeadershipHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.leadership_adapter;
    }
}
