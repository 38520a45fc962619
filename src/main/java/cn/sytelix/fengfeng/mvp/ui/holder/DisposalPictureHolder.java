/*
 * Shows one disposal-result picture: a bean with a relative path has its image loaded by Glide
 * from a URL built out of a stored address, and a bean without one gets the jiazaishibai drawable
 * directly.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.Bean.DisposalPictureBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.art.base.BaseHolder;

/**
 * 功能描述:处理结果图片
 */
public class DisposalPictureHolder extends BaseHolder<DisposalPictureBean> {
    @BindView(R.id.pictureImage)
    ImageView pictureImage;

    public DisposalPictureHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DisposalPictureBean data, int position) {
        if (data.getFRELATIVEPATH() != null) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.yulan)
                    .error(R.drawable.jiazaishibai)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(itemView.getContext())
                    .load(SharedPreferencesUtil.ReadSomeKey(itemView.getContext(), "ipAdder") + "K3CloudFileServerLocal" + data.getFRELATIVEPATH())
                    .apply(options)
                    .into(pictureImage);
            pictureImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // Cancels any request left from this recycled view's earlier bind, so a late image
            // cannot replace the fallback drawable.
            Glide.with(itemView.getContext()).clear(pictureImage);
            pictureImage.setImageResource(R.drawable.jiazaishibai);
        }
    }
}
