/*
 * Fills a row from a TownshipBean with a formatted creation time, a name, a contact line joining
 * three bean values, a classification path and a unit line. It also shows an avatar fetched with
 * Glide from the base address saved under ipAdder, a fixed path segment and getHEADIMAGEPATH. With
 * no image path, it falls back to the tou drawable.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.Bean.TownshipBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.art.base.BaseHolder;

public class TownshipHolder extends BaseHolder<TownshipBean> {


    @BindView(R.id.touxiangs)
    ImageView touxiangs;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.shijianfenlei)
    TextView shijianfenlei;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;

    public TownshipHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TownshipBean data, int position) {
        shijian.setText(IsToDay.FormattingDate(data.getFCREATEDATE()));
        name.setText(data.getF_BIP_NAMES());
        // This line is never hidden here; any null value in it is rendered by string concatenation
        // as the text null.
        phone.setText(data.getF_BIP_RECEPTERTEL()+"   "+data.getTYPENAME()+"("+data.getF_BIP_PEOPLENUM()+")");

        // Only a null third level shortens the path; an empty string still adds a trailing arrow.
        if (data.getTHIRDCLASS() != null){
            shijianfenlei.setText(data.getFIRSTCLASS() + "→" + data.getSECONDCLASS() + "→" + data.getTHIRDCLASS());
        }else {
            shijianfenlei.setText(data.getFIRSTCLASS() + "→" + data.getSECONDCLASS() );
        }
        shiquandanwei.setText(data.getFNAME()+"   "+data.getF_BIP_DUTYMAN()+"   "+data.getF_BIP_TELS());

        if (data.getHEADIMAGEPATH() != null){
            // 160 by 160 with no disk cache, so the image is fetched again unless it is still in
            // memory.
            RequestOptions options = new RequestOptions()
                    .override(160, 160)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(itemView.getContext())
                    .load(SharedPreferencesUtil.ReadSomeKey(itemView.getContext(),"ipAdder")+"K3CloudFileServerLocal"+data.getHEADIMAGEPATH())
                    .apply(options)
                    .into(touxiangs);
        }else {
            // Clearing cancels a pending load for this reused view before the default drawable is
            // set, so an older request can't overwrite it.
            Glide.with(itemView.getContext()).clear(touxiangs);
            touxiangs.setImageResource(R.drawable.tou);
        }
    }
}
