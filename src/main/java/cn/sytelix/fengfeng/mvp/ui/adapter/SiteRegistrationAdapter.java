/*
 * Supplies RecyclerView rows for a list of SiteRegistrationBean items: the base DefaultAdapter
 * holds the list, and a SiteRegistrationHolder fills each row.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.SiteRegistrationBean;
import cn.sytelix.fengfeng.mvp.ui.holder.SiteRegistrationHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 现场登记列表（与乡镇消息同用 willmiger_adapter 布局）
 */
public class SiteRegistrationAdapter extends DefaultAdapter<SiteRegistrationBean> {
    public SiteRegistrationAdapter(List<SiteRegistrationBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SiteRegistrationBean> getHolder(View v, int viewType) {
        return new SiteRegistrationHolder(v);
    }

    /**
     * Because the layout is shared, SiteRegistrationHolder has to use the view ids that layout
     * defines.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.willmiger_adapter;
    }
}
