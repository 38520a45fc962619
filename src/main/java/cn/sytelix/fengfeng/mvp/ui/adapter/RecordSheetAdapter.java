/*
 * Supplies RecyclerView rows for a list of RecordSheetBean items: the base DefaultAdapter holds
 * the list, and a RecordSheetHolder fills each row from one layout.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.RecordSheetBean;
import cn.sytelix.fengfeng.mvp.ui.holder.RecordSheetHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 回访记录单列表
 */
public class RecordSheetAdapter extends DefaultAdapter<RecordSheetBean> {
    public RecordSheetAdapter(List<RecordSheetBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<RecordSheetBean> getHolder(View v, int viewType) {
        return new RecordSheetHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recordsheet_adapter;
    }
}
