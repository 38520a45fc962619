/*
 * Fills one process timeline row from a ProcessBean.ResultBean. The stage label text decides
 * whether the connector line shows and whether the chankan view appears, and the timeline state
 * chooses between two icon sets. chankan is hidden first and shown again only by the matching
 * branches. yinchang and datashuju are bound but not used in setData.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ProcessBean;

import com.zhy.autolayout.AutoLinearLayout;

import me.jessyan.art.base.BaseHolder;

public class ProcessHolder extends BaseHolder<ProcessBean.ResultBean> {
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.shijians)
    TextView shijians;
    @BindView(R.id.tupian)
    ImageView tupian;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.yinchang)
    AutoLinearLayout yinchang;
    @BindView(R.id.names)
    TextView names;
    @BindView(R.id.mse)
    TextView mse;
    @BindView(R.id.chankan)
    TextView chankan;
    @BindView(R.id.datashuju)
    AutoLinearLayout datashuju;

    public ProcessHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(ProcessBean.ResultBean data, int position) {
        date.setText(data.getDate());
        shijians.setText(data.getTime());
        names.setText(data.getLcAndPeo());
        mse.setText(data.getContent());
        // Only a label containing the 登记日期 literal hides xian. A null label throws a
        // NullPointerException here.
        if (data.getLcAndPeo().contains("登记日期")) {
            xian.setVisibility(View.GONE);
        } else {
            xian.setVisibility(View.VISIBLE);
        }
        // Hiding chankan before the branches ensures a reused row shows it only when the current
        // label matches one of the two literals.
        chankan.setVisibility(View.GONE);
        // State 1 uses the "lan" drawables and every other state uses the "hui" ones. For example,
        // state 1 with a label containing 处理过程 ends with yuandianlan and a visible chankan, while
        // state 0 with a non-matching label ends with chulihui and a hidden chankan.
        if (data.getTimeLineState() == 1) {
            tupian.setImageResource(R.drawable.chulilan);
            // A label match replaces the icon set just above, so only the second drawable is ever
            // displayed for matching rows.
            if (data.getLcAndPeo().contains("重点案件资料") || data.getLcAndPeo().contains("处理过程")) {
                tupian.setImageResource(R.drawable.yuandianlan);
                chankan.setVisibility(View.VISIBLE);
            }

        } else {
            tupian.setImageResource(R.drawable.chulihui);
            if (data.getLcAndPeo().contains("重点案件资料") || data.getLcAndPeo().contains("处理过程")) {
                tupian.setImageResource(R.drawable.yuandianhui);
                chankan.setVisibility(View.VISIBLE);
            }
        }
    }
}
