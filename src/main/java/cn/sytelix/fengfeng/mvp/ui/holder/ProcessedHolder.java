/*
 * Fills one list row from an AwareBean with a coloured type badge, a due-date countdown, a contact
 * count, the creation time, the petitioner name and phone, a classification path, the unit line
 * and a photo. setData runs on every bind, and each of its if/else chains writes its view in every
 * case, so those views carry nothing over from the row's earlier data. Shared preferences supply
 * the time-limit value and the image server address.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.text.Html;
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

public class ProcessedHolder extends BaseHolder<AwareBean> {
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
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
    @BindView(R.id.jingshengshi)
    TextView jingshengshi;
    @BindView(R.id.cishu)
    TextView cishu;
    @BindView(R.id.daiban)
    TextView daiban;

    public ProcessedHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AwareBean data, int position) {
        // Checks run in order, so a type containing more than one of these characters gets the
        // first matching background. A type with none of them gets the last background.
        if (data.getF_BIP_PetitionType().contains("京")) {
            jingshengshi.setText(data.getF_BIP_PetitionType());
            jingshengshi.setBackgroundResource(R.drawable.jingfang_bg);

        } else if (data.getF_BIP_PetitionType().contains("省")) {
            jingshengshi.setText(data.getF_BIP_PetitionType());
            jingshengshi.setBackgroundResource(R.drawable.shengfang_bg);

        } else if (data.getF_BIP_PetitionType().contains("市")) {
            jingshengshi.setText(data.getF_BIP_PetitionType());
            jingshengshi.setBackgroundResource(R.drawable.shifang_bg);

        } else  {
            jingshengshi.setText(data.getF_BIP_PetitionType());
            jingshengshi.setBackgroundResource(R.drawable.qufang_bg);
        }
        String date = IsToDay.getFetureDate(data.getYQDATE(), SharedPreferencesUtil.ReadSomeKey(itemView.getContext(), "limitationdate"));
        long days = IsToDay.BacklogDays(date);//计算剩余多少天超期
        String dayss = String.valueOf(days);
        // Testing the text for a minus sign is the same as days < 0. For example, -3 is cut after
        // the sign to "3" and shown in red as days remaining, 0 gets the fixed message, and 5 is
        // shown in red as days overdue.
        if (dayss.contains("-")) {
            int minusIndex = dayss.indexOf("-");
            String daysa = dayss.substring(minusIndex + 1);
            daiban.setText(Html.fromHtml("待办期限剩余<font color=\"#e6273d\">" + daysa + "</font>天"));
        } else if (days==0){
            daiban.setText("明天将超期");
        }else {
            daiban.setText(Html.fromHtml("待办期限超期<font color=\"#e6273d\">" + days + "</font>天"));
        }
        // The count is one higher when get现场完成确认人() is non-null: a stored count of 2 shows "对接3次",
        // otherwise "对接2次".
        if (data.get现场完成确认人() != null) {
            cishu.setText("对接" + (data.getChulicishu() + 1) + "次");
        } else {
            cishu.setText("对接" + data.getChulicishu() + "次");
        }
        shijian.setText(IsToDay.FormattingDate(data.getF_BIP_CreateDate()));
        name.setText(data.getF_BIP_Petitioner());
        // Only a value of exactly one space hides the phone; an empty string leaves it visible.
        if (data.getF_BIP_PetitionerTel().equals(" ")) {
            phone.setVisibility(View.GONE);
        } else {
            phone.setVisibility(View.VISIBLE);
            phone.setText(data.getF_BIP_PetitionerTel());
        }
        // The path stops at the deepest non-null level: with no third and no second level it shows
        // the first alone, with no third it shows first→second, and with a third it shows all
        // three.
        if (data.getThirdClassify() == null) {
            if (data.getSecondClassify() == null) {
                shijianfenlei.setText(data.getFirstClassify());
            } else {
                shijianfenlei.setText(data.getFirstClassify() + "→" + data.getSecondClassify());
            }

        } else {
            shijianfenlei.setText(data.getFirstClassify() + "→" + data.getSecondClassify() + "→" + data.getThirdClassify());

        }
        shiquandanwei.setText(data.getF_BIP_GovernanceUnit() + "   " + data.getZhuGuan() + "   " + data.getPhone());
        // The address is the stored "ipAdder" preference, then the fixed segment, then the bean's
        // path. The image is fitted into 160 by 160 and not kept in the disk cache.
        if (data.getImageLJ() != null) {
            RequestOptions myOptions = new RequestOptions().override(160, 160).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(itemView.getContext()).load(SharedPreferencesUtil.ReadSomeKey(itemView.getContext(), "ipAdder") + "K3CloudFileServerLocal" + data.getImageLJ()).apply(myOptions).into(touxiangs);
        } else {
            // Clearing first cancels any load still running for this reused view, so a late image
            // cannot replace the default picture.
            Glide.with(itemView.getContext()).clear(touxiangs);
            touxiangs.setImageResource(R.drawable.tou);
        }
    }
}
