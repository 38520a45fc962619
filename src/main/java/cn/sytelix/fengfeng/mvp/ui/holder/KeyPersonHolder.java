/*
 * Shows one KeyPersonBean as a contact row with four text fields and an avatar image loaded
 * through Glide. The image URL is assembled from a server prefix kept in SharedPreferences and the
 * bean's relative path. When the bean has no path, the row shows a bundled drawable.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.Bean.KeyPersonBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.art.base.BaseHolder;

public class KeyPersonHolder extends BaseHolder<KeyPersonBean> {
    @BindView(R.id.zerendanwei)
    TextView zerendanwei;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xianjuzhudizhi)
    TextView xianjuzhudizhi;
    @BindView(R.id.touxiangs)
    ImageView touxiangs;

    public KeyPersonHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(KeyPersonBean data, int position) {
        zerendanwei.setText(data.getSqdw());
        // The address is shown after a fixed label literal, so an empty address still displays the
        // label.
        xianjuzhudizhi.setText("居住地址："+data.getDz());
        phone.setText(data.getDh());
        name.setText(data.getXfr());
        // A null avatar path takes the else branch. An empty string is not null, so it still
        // starts a load.
        if (data.getTx() != null) {
            // The image is decoded at 160×160 and scaled with fitCenter. DiskCacheStrategy.NONE
            // keeps it out of Glide's disk cache, so each row bind that misses the memory cache
            // fetches it again from the server.
            RequestOptions options = new RequestOptions()
                    .override(160, 160)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // The URL is plain concatenation of the ipAdder preference value, the literal segment
            // K3CloudFileServerLocal and getTx(), with no separator added. Any slash needed
            // between them must already be part of the stored prefix or of getTx().
            Glide.with(itemView.getContext()).load(SharedPreferencesUtil.ReadSomeKey(itemView.getContext(), "ipAdder") + "K3CloudFileServerLocal" + data.getTx()).apply(options).into(touxiangs);

        }
        else {
            // Clearing cancels any load still pending from this view's previous bind, so a slow
            // download cannot later overwrite the default avatar of a reused row.
            Glide.with(itemView.getContext()).clear(touxiangs);
            touxiangs.setImageResource(R.drawable.tou);
        }

    }
}
