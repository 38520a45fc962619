/*
 * Supplies RecyclerView rows for a list of QuanNianZhanBiBean items: the base DefaultAdapter holds
 * the list, and a QuanNianZhanBiHolder fills each row.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.QuanNianZhanBiBean;
import cn.sytelix.fengfeng.mvp.ui.holder.QuanNianZhanBiHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 信访类型全年占比列表（HomePresenter.QuanNianZhanBi 填充）；行布局与积分变动相同
 */
public class QuanNianZhanBiAdapter extends DefaultAdapter<QuanNianZhanBiBean> {
    public QuanNianZhanBiAdapter(List<QuanNianZhanBiBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<QuanNianZhanBiBean> getHolder(View v, int viewType) {
        return new QuanNianZhanBiHolder(v);
    }

    /**
     * The layout is shared with another list, so the holder must find its views under the ids that
     * layout defines.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.integral_adapter;
    }
}
