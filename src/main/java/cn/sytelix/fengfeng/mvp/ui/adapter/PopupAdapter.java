/*
 * Supplies RecyclerView rows for a list of VillagesBean items: the base DefaultAdapter holds the
 * list, and a PopupHolder fills each row from one layout.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.VillagesBean;
import cn.sytelix.fengfeng.mvp.ui.holder.PopupHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * 乡镇选择列表（AlertDialogActivity）
 */
public class PopupAdapter extends DefaultAdapter<VillagesBean> {
    public PopupAdapter(List<VillagesBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<VillagesBean> getHolder(View v, int viewType) {
        return new PopupHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.itme_car;
    }
}
