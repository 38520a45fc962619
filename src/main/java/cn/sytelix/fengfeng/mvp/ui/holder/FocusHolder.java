/*
 * Fills a row for a followed person: a round avatar loaded by Glide when the bean has an image
 * path, otherwise a default icon, plus role, name and a formatted follow time.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.Bean.FocusBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.art.base.BaseHolder;

public class FocusHolder extends BaseHolder<FocusBean> {
    @BindView(R.id.guanzhurentubiao)
    ImageView guanzhurentubiao;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.zeren)
    TextView zeren;
    @BindView(R.id.guanzhushijian)
    TextView guanzhushijian;

    public FocusHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FocusBean data, int position) {
        if (data.getImageLJ()!=null) {
            new RequestOptions().override(160,160).fitCenter();
            // CircleCrop cuts the image to a circle; NONE skips Glide's disk cache, so each avatar
            // is fetched again once it is out of memory.
            RequestOptions requestOptions1 = RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(itemView.getContext())
                    .load(SharedPreferencesUtil.ReadSomeKey(itemView.getContext(), "ipAdder") + "K3CloudFileServerLocal" + data.getImageLJ())
                    .apply(requestOptions1)
                    .into(guanzhurentubiao);
        } else {
            // Clearing first cancels any avatar request left from this recycled view's earlier
            // bind, so it cannot later overwrite the default icon.
            Glide.with(itemView.getContext()).clear(guanzhurentubiao);
            guanzhurentubiao.setImageResource(R.drawable.guanzhusa);
        }
        zeren.setText(data.getF_BIP_ROLE());
        tvName.setText(data.getFNAME());
        // The text is FormattingDate's result followed by three spaces and a fixed label.
        guanzhushijian.setText(IsToDay.FormattingDate(data.getF_BIP_DATETIME()) + "   关注");
    }
}
