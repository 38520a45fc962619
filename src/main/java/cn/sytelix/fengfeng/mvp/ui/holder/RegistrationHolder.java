/*
 * Fills one list row from an AttentionBean: a type badge coloured by the characters in the
 * petition type, the formatted date, the petitioner name, counts labelled 关注 and 批示, a
 * classification path, the unit line, and a photo loaded from the server address kept in shared
 * preferences. setData runs on every bind, so most views are reset each time, but the badge is
 * left unchanged when the type is empty.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.Bean.AttentionBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.art.base.BaseHolder;

public class RegistrationHolder extends BaseHolder<AttentionBean> {
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.yincang)
    View yincang;
    @BindView(R.id.shijianfenlei)
    TextView shijianfenlei;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.fenlei)
    TextView fenlei;
    @BindView(R.id.danweis)
    TextView danweis;
    @BindView(R.id.touxiangs)
    ImageView touxiangs;
    @BindView(R.id.guanzhu)
    TextView guanzhu;
    @BindView(R.id.jingshengshi)
    TextView jingshengshi;
    @BindView(R.id.pishis)
    TextView pishis;

    public RegistrationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AttentionBean data, int position) {
        if(!data.getF_BIP_PetitionType().equals("")) {
            // The first matching character wins, checked in the order 京, 省, 市. Any other non-empty
            // type gets the fourth colour and background. Each case sets the text colour as well
            // as the background.
            if (!data.getF_BIP_PetitionType().equals("") && data.getF_BIP_PetitionType().contains("京")) {
                jingshengshi.setTextColor(itemView.getResources().getColor(R.color.jingfangbg));
                jingshengshi.setText(data.getF_BIP_PetitionType());
                jingshengshi.setBackgroundResource(R.drawable.jingfang_guanzhu_bg);
            } else if (!data.getF_BIP_PetitionType().equals("") && data.getF_BIP_PetitionType().contains("省")) {
                jingshengshi.setTextColor(itemView.getResources().getColor(R.color.shengfangbg));
                jingshengshi.setText(data.getF_BIP_PetitionType());
                jingshengshi.setBackgroundResource(R.drawable.shengfang_guanzhu_bg);
            } else if (!data.getF_BIP_PetitionType().equals("") && data.getF_BIP_PetitionType().contains("市")) {
                jingshengshi.setTextColor(itemView.getResources().getColor(R.color.shifangbg));
                jingshengshi.setText(data.getF_BIP_PetitionType());
                jingshengshi.setBackgroundResource(R.drawable.shifang_guanzhu_bg);
            } else if (!data.getF_BIP_PetitionType().equals("")) {
                jingshengshi.setTextColor(itemView.getResources().getColor(R.color.qufangbg));
                jingshengshi.setText(data.getF_BIP_PetitionType());
                jingshengshi.setBackgroundResource(R.drawable.qufang_guanzhu_bg);
            }
        }
            shijian.setText(IsToDay.FormattingDate(data.getF_BIP_DATETIME()));
            // Names longer than three characters hide the yincang view: a four-character name
            // hides it, and a three-character name shows it.
            if (data.getF_BIP_PETITIONER().length() > 3) {
                yincang.setVisibility(View.GONE);
            } else {
                yincang.setVisibility(View.VISIBLE);
            }
            name.setText(data.getF_BIP_PETITIONER());
            guanzhu.setText(data.getGZRQTY() + "  关注");
            pishis.setText(data.getLDPSQTY() + "  批示");
            // Only the third level is checked; when it is absent the text always joins the first
            // two levels.
            if (data.getThirdClassify() != null) {
                shijianfenlei.setText(data.getFirstClassify() + "→" + data.getSecondClassify() + "→" + data.getThirdClassify());
            } else {
                shijianfenlei.setText(data.getFirstClassify() + "→" + data.getSecondClassify());
            }
            shiquandanwei.setText(data.getF_BIP_GovernanceUnit() + "   " + data.getZhuGuan() + "   " + data.getPhone());
            // Both null and empty paths fall back to the default picture. Otherwise the URL is the
            // "ipAdder" preference, then the fixed segment, then the path, and the image is fitted
            // into 160 by 160 without disk caching.
            if (data.getImageLJ() != null&&!data.getImageLJ().equals("")) {
                RequestOptions myOptions = new RequestOptions().override(160, 160).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(itemView.getContext()).load(SharedPreferencesUtil.ReadSomeKey(itemView.getContext(), "ipAdder") + "K3CloudFileServerLocal" + data.getImageLJ()).apply(myOptions).into(touxiangs);
            } else {
                // Clearing cancels a load still pending for this reused ImageView, so it cannot
                // overwrite the default picture.
                Glide.with(itemView.getContext()).clear(touxiangs);
                touxiangs.setImageResource(R.drawable.tou);
            }
    }
}
