/*
 * Binds a list of XinFangMingXiBean rows through the base DefaultAdapter. Every row, whatever its
 * view type, inflates xinfangmingxi_adapter and is wrapped in an XinFangMingXiHolder.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.XinFangMingXiBean;
import cn.sytelix.fengfeng.mvp.ui.holder.XinFangMingXiHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class XinFangMingXiAdapter extends DefaultAdapter<XinFangMingXiBean> {
    public XinFangMingXiAdapter(List<XinFangMingXiBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<XinFangMingXiBean> getHolder(View v, int viewType) {
        return new XinFangMingXiHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.xinfangmingxi_adapter;
    }
}
