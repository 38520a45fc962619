/*
 * Fills one list row from an AwareBean: a petition-type badge whose background follows the type
 * text, a remote avatar or a default image, the formatted creation date, the petitioner's name and
 * phone, a classification chain, and a unit/supervisor/phone line. The badge, avatar and phone
 * visibility are set on every branch, so a recycled row does not keep an earlier item's state.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.Bean.AwareBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.art.base.BaseHolder;

public class WillmigerHolder extends BaseHolder<AwareBean> {
    public WillmigerHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.fenlei)
    TextView fenlei;
    @BindView(R.id.danwei)
    TextView danwei;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.shijianfenlei)
    TextView shijianfenlei;
    @BindView(R.id.touxiangs)
    ImageView touxiangs;
    @BindView(R.id.jingshengshi)
    TextView jingshengshi;

    @Override
    public void setData(AwareBean data, int position) {
        // Checks run in the order 京, 省, 市, so a type containing several of these takes the first
        // match's background. A type containing none of them gets qufang_bg.
        if (data.getF_BIP_PetitionType().contains("京")) {
            jingshengshi.setText(data.getF_BIP_PetitionType());
            jingshengshi.setBackgroundResource(R.drawable.jingfang_bg);
        } else if (data.getF_BIP_PetitionType().contains("省")) {
            jingshengshi.setText(data.getF_BIP_PetitionType());
            jingshengshi.setBackgroundResource(R.drawable.shengfang_bg);
        } else if (data.getF_BIP_PetitionType().contains("市")) {
            jingshengshi.setText(data.getF_BIP_PetitionType());
            jingshengshi.setBackgroundResource(R.drawable.shifang_bg);
        } else {
            jingshengshi.setText(data.getF_BIP_PetitionType());
            jingshengshi.setBackgroundResource(R.drawable.qufang_bg);
        }
        if (data.getImageLJ() != null) {
            RequestOptions options = new RequestOptions()
                    .override(160, 160)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // The avatar URL joins the stored ipAdder preference, the fixed K3CloudFileServerLocal
            // segment and the bean's image path with no separator. The 160×160 image is not
            // written to the disk cache.
            Glide.with(itemView.getContext())
                    .load(SharedPreferencesUtil.ReadSomeKey(itemView.getContext(), "ipAdder") + "K3CloudFileServerLocal" +
                                            data.getImageLJ()).apply(options).into(touxiangs);
        } else {
            // Clearing cancels any pending load for this ImageView. Otherwise that load could
            // finish after the default image is set and show the previous item's avatar.
            Glide.with(itemView.getContext()).clear(touxiangs);
            touxiangs.setImageResource(R.drawable.tou);
        }

        shijian.setText(IsToDay.FormattingDate(data.getF_BIP_CreateDate()));
        name.setText(data.getF_BIP_Petitioner());
        // Only a value of exactly one space hides the phone; any other value, even an empty one,
        // leaves the view visible.
        if (data.getF_BIP_PetitionerTel().equals(" ")) {
            phone.setVisibility(View.GONE);
        } else {
            // recycled holders may have hidden the view for an earlier item
            phone.setVisibility(View.VISIBLE);
            phone.setText(data.getF_BIP_PetitionerTel());
        }

        // Joins classification levels with arrows up to the deepest non-null level. All three
        // present gives A→B→C, a null third gives A→B, and a null second gives just A.
        if (data.getThirdClassify() != null) {
            shijianfenlei.setText(data.getFirstClassify() + "→" + data.getSecondClassify() + "→" + data.getThirdClassify());
        } else if (data.getSecondClassify() != null) {
            shijianfenlei.setText(data.getFirstClassify() + "→" + data.getSecondClassify());
        } else {
            shijianfenlei.setText(data.getFirstClassify());
        }
        shiquandanwei.setText(data.getF_BIP_GovernanceUnit() + "   " + data.getZhuGuan() + "   " + data.getPhone());
    }
}
