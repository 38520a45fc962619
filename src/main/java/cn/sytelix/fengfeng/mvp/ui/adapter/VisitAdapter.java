/*
 * Binds a list of VisitBran rows through the base DefaultAdapter. The view type is ignored, so
 * each row uses the naturepetition_adapters layout and a VisitHolder.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.VisitBran;
import cn.sytelix.fengfeng.mvp.ui.holder.VisitHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class VisitAdapter extends DefaultAdapter<VisitBran> {
    public VisitAdapter(List<VisitBran> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<VisitBran> getHolder(View v, int viewType) {
        return new VisitHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.naturepetition_adapters;
    }
}
