/*
 * Fills a disposal-record row from a DisposalBean: time, person, result, location and a
 * handling-style label, plus a chakan view shown only for a non-zero count. On its first bind the
 * holder saves the label's layout colours and background, so a recycled row that once showed a
 * styled label can return to its plain look.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.DisposalBean;

import me.jessyan.art.base.BaseHolder;

public class DisposalHolder extends BaseHolder<DisposalBean> {
    @BindView(R.id.datatime)
    TextView datatime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.neirong)
    TextView neirong;
    @BindView(R.id.chulifangshi)
    TextView chulifangshi;
    @BindView(R.id.chulidingwei)
    TextView chulidingwei;
    @BindView(R.id.chakan)
    TextView chakan;

    /**
     * Text colours chulifangshi had in the layout; null until the first setData, and never
     * replaced after that.
     */
    private ColorStateList defaultComstyleColors;
    private Drawable defaultComstyleBackground;

    public DisposalHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DisposalBean data, int position) {
        datatime.setText(data.getUnitAdviceTime());
        tvName.setText(data.getPeo());
        // A non-null comstyle gets orange text and the shengfang_guanzhu_bg background. A null one
        // is passed to setText as is, with the original colour and background restored.
        if (defaultComstyleColors == null) {
            defaultComstyleColors = chulifangshi.getTextColors();
            defaultComstyleBackground = chulifangshi.getBackground();
        }
        if (data.getComstyle() != null) {
            chulifangshi.setTextColor(Color.parseColor("#ff8831"));
            chulifangshi.setText(data.getComstyle());
            chulifangshi.setBackgroundResource(R.drawable.shengfang_guanzhu_bg);
        } else {
            chulifangshi.setTextColor(defaultComstyleColors);
            chulifangshi.setBackground(defaultComstyleBackground);
            chulifangshi.setText(data.getComstyle());
        }
        chulidingwei.setText(data.getLocation());
        neirong.setText(data.getEventResult());
        // Only zero hides chakan; any other value, negative included, shows it. Both branches set
        // visibility, so a recycled row never keeps the previous row's state.
        if (data.getNum() == 0) {
            chakan.setVisibility(View.GONE);
        } else {
            chakan.setVisibility(View.VISIBLE);
        }
    }
}
