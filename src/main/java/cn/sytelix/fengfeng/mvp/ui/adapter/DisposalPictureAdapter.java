/*
 * Binds DisposalPictureBean items into a DefaultAdapter list. Each row uses the
 * disposalpicture_adapter layout and a DisposalPictureHolder for its views.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.view.View;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.DisposalPictureBean;
import cn.sytelix.fengfeng.mvp.ui.holder.DisposalPictureHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

public class DisposalPictureAdapter extends DefaultAdapter<DisposalPictureBean> {
    public DisposalPictureAdapter(List<DisposalPictureBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DisposalPictureBean> getHolder(View v, int viewType) {
        return new DisposalPictureHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Returned for every viewType, so all rows share this layout.
        return R.layout.disposalpicture_adapter;
    }
}
