/*
 * Binds DocumentBean items into a DefaultAdapter list, reusing the primary_adapter row layout with
 * a DocumentHolder filling each row.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.DocumentBean;
import cn.sytelix.fengfeng.mvp.ui.holder.DocumentHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class DocumentAdapter extends DefaultAdapter<DocumentBean> {
    public DocumentAdapter(List<DocumentBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DocumentBean> getHolder(View v, int viewType) {
        return new DocumentHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Shared with ConductorAdapter; only the holder differs.
        return R.layout.primary_adapter;
    }
}
