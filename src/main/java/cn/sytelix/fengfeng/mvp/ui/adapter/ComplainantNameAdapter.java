/*
 * Binds ComplainantNameBean items into a DefaultAdapter list. Each row uses the itme_car layout
 * and is filled by a ComplainantNameHolder built on the row view.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ComplainantNameBean;
import cn.sytelix.fengfeng.mvp.ui.holder.ComplainantNameHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class ComplainantNameAdapter extends DefaultAdapter<ComplainantNameBean> {
    public ComplainantNameAdapter(List<ComplainantNameBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ComplainantNameBean> getHolder(View v, int viewType) {
        return new ComplainantNameHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row shares this single layout.
        return R.layout.itme_car;
    }
}
