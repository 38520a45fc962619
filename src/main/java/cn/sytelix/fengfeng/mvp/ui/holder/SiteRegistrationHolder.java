/*
 * Renders one registration record from a SiteRegistrationBean. It shows a formatted creation time,
 * a name with a marker chosen by the visit flag, an optional contact line, a classification path,
 * an avatar loaded with Glide and a unit line. The avatar URL joins the base address stored in
 * shared preferences under ipAdder, a fixed path segment and the bean's image path.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.Bean.SiteRegistrationBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.art.base.BaseHolder;

public class SiteRegistrationHolder extends BaseHolder<SiteRegistrationBean> {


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

    public SiteRegistrationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SiteRegistrationBean data, int position) {
        shijian.setText(IsToDay.FormattingDate(data.getFCREATEDATE()));

        // 0初访 1重访
        if (data.getF_BIP_IsRepeatVisit().equals("0")){
            name.setText(data.getF_BIP_NAME() + "  ( 初 )" );
        }else if (data.getF_BIP_IsRepeatVisit().equals("1")){
            name.setText(data.getF_BIP_NAME() + "  ( 重 )" );
        }

        // The contact line shows only when getF_BIP_ISGRROUPVISIT returns exactly 0; null or any
        // other value hides it with GONE, so it takes no space.
        if (data.getF_BIP_ISGRROUPVISIT() != null &&  data.getF_BIP_ISGRROUPVISIT().equals("0")){
            phone.setVisibility(View.VISIBLE);
            phone.setText(data.getF_BIP_TEL()+"   "+data.getF_BIP_PetitionType()+"("+data.getF_BIP_PETITIONNUM()+")");
        }else {
            phone.setVisibility(View.GONE);
        }

        // A null third level drops the last arrow, so levels A, B and null show A→B rather than
        // A→B→null.
        if (data.getThirdClassify() != null) {
            shijianfenlei.setText(data.getFirstClassify() + "→" + data.getSecondClassify() + "→" + data.getThirdClassify());
        } else {
            shijianfenlei.setText(data.getFirstClassify() + "→" + data.getSecondClassify());
        }

        if (data.getImageTX() != null){
            // Images are scaled to 160 by 160 and skip the disk cache, so each bind fetches again
            // unless Glide still holds the image in memory.
            RequestOptions options = new RequestOptions()
                    .override(160, 160)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(itemView.getContext())
                    .load(SharedPreferencesUtil.ReadSomeKey(itemView.getContext(),"ipAdder")+"K3CloudFileServerLocal"+data.getImageTX())
                    .apply(options)
                    .into(touxiangs);
        }else {
            // Clearing first cancels any request still pending for this reused view, so a late
            // image from an earlier row can't replace the default drawable.
            Glide.with(itemView.getContext()).clear(touxiangs);
            touxiangs.setImageResource(R.drawable.tou);
        }

        shiquandanwei.setText(data.getF_BIP_GovernanceUnit()+"   "+data.getZhuGuan()+"   "+data.getPhone());
    }
}
