/*
 * Fills one row of a ranked report list from a ReportingTableBean. setData picks the rank image
 * from the row position and writes the one-based rank. It writes the count fields with fixed label
 * prefixes. It also turns the two ratio values into percentage strings with an up or down arrow,
 * chosen from the sign in the formatted text.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReportingTableBean;

import java.text.DecimalFormat;

import me.jessyan.art.base.BaseHolder;

public class ReportingTableHolder extends BaseHolder<ReportingTableBean> {

    @BindView(R.id.paiming)
    TextView paiming;
    @BindView(R.id.tupian)
    ImageView tupian;
    @BindView(R.id.xiangzhen)
    TextView xiangzhen;
    @BindView(R.id.jinrifanglaing)
    TextView jinrifanglaing;
    @BindView(R.id.leijifangliang)
    TextView leijifangliang;
    @BindView(R.id.jinritongbi)
    TextView jinritongbi;
    @BindView(R.id.jinriyueji)
    TextView jinriyueji;
    @BindView(R.id.leijiyueji)
    TextView leijiyueji;
    @BindView(R.id.yuejitongbi)
    TextView yuejitongbi;
    @BindView(R.id.laoxinfanghu)
    TextView laoxinfanghu;


    public ReportingTableHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReportingTableBean data, int position) {
        // Positions 0, 1 and 2 get the hong drawable and every later row gets lan; the rank shown
        // is position plus one, so position 0 shows 1.
        if ( position == 0){
            tupian.setImageResource(R.drawable.hong);
            paiming.setText(""+(position+1));
        }else if (position == 1) {
            tupian.setImageResource(R.drawable.hong);
            paiming.setText(""+(position+1));

        }else if (position == 2) {
            tupian.setImageResource(R.drawable.hong);
            paiming.setText(""+(position +1));
        }else {
            tupian.setImageResource(R.drawable.lan);
            paiming.setText(""+(position+1));
        }
        xiangzhen.setText(data.get事权单位());

        jinrifanglaing.setText("今日访量："+data.get今日访量());
        leijifangliang.setText("累计访量："+data.get累计访量());

        jinriyueji.setText("今日越级访："+data.get今日越级());
        leijiyueji.setText("累计越级："+data.get累计越级());

        laoxinfanghu.setText("老信访户数量："+data.get老信访户数量());
        // The pattern #.00 keeps two decimals and drops a leading zero, so a ratio of 0.053
        // becomes 5.30, -0.25 becomes -25.00 and 0.004 becomes .40.
        DecimalFormat df = new DecimalFormat("#.00");

        // The ratio is formatted only when the prior-period count is non-zero; otherwise the label
        // shows 0% with no arrow.
        if (data.get去年同期访量() != 0){
            String tongbi = df.format(data.get上访同比() * 100) ;
            // The arrow follows the formatted text, not the number: no minus sign gives ↑, so a
            // ratio of exactly zero shows .00% ↑.
            if (!tongbi.contains("-")){
                jinritongbi.setText("同比："+tongbi+"% ↑");
            }else {
                jinritongbi.setText("同比："+tongbi+"% ↓");
            }
        }else {
            jinritongbi.setText("同比："+0+"%");
        }

        // Same rule for the second ratio, keyed on its own prior-period count.
        if (data.get去年同期越级() != 0){
            String tongbi = df.format(data.get越级同比() * 100) ;
            if(!tongbi.contains("-")){
                yuejitongbi.setText("越级同比："+tongbi+"% ↑");
            }else {
                yuejitongbi.setText("越级同比："+tongbi+"% ↓");
            }
        }else {
            yuejitongbi.setText("越级同比："+0+"%");
        }


    }
}
