/*
 * Shows one LeadershipBean as a list row: a labelled event title, the details text, a creation
 * date formatted by IsToDay.FormattingDate, and the creator's name, each in its own TextView.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.ui.Bean.LeadershipBean;

import me.jessyan.art.base.BaseHolder;

public class LeadershipHolder extends BaseHolder<LeadershipBean> {
    @BindView(R.id.shijianbiaoti)
    TextView shijianbiaoti;
    @BindView(R.id.shijianxiangqings)
    TextView shijianxiangqings;
    @BindView(R.id.chuangjianshijians)
    TextView chuangjianshijians;
    @BindView(R.id.chuangjianren)
    TextView chuangjianren;

    public LeadershipHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(LeadershipBean data, int position) {
        // A fixed label literal is prepended to the title. A null title is therefore shown as the
        // label followed by the text "null".
        shijianbiaoti.setText("事件标题："+data.getF_BIP_TITLE());
        shijianxiangqings.setText(data.getF_BIP_DETAILS());
        // The raw creation date from the bean goes through IsToDay.FormattingDate before display,
        // and the TextView shows whatever string that call returns.
        chuangjianshijians.setText(IsToDay.FormattingDate(data.getFCREATEDATE()));
        chuangjianren.setText(data.getFNAME());

    }
}
