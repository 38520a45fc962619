/*
 * Fills one ranking row from a RankingBean with a percentage share, the unit name, a visitor count
 * and a rank icon for the first five positions. The rank comes from the adapter position plus one,
 * not from the bean.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.RankingBean;

import java.text.DecimalFormat;

import me.jessyan.art.base.BaseHolder;

public class RanKingHolder extends BaseHolder<RankingBean> {
    @BindView(R.id.paimingtupian)
    ImageView paimingtupian;
    @BindView(R.id.paiming)
    TextView paiming;
    @BindView(R.id.xiangzhen)
    TextView xiangzhen;
    @BindView(R.id.fangliang)
    TextView fangliang;
    @BindView(R.id.zhanbi)
    TextView zhanbi;

    public RanKingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(RankingBean data, int position) {

        // The rank number is hidden on every bind, although its text is still set below.
        paiming.setVisibility(View.GONE);
        // "0.0" keeps one decimal: a share of 0.123 becomes "12.3". A share of zero formats as
        // "0.0", which is shown as "0%".
        DecimalFormat df = new DecimalFormat("0.0");
        String zhanbis = df.format(data.get占比()*100.0);
        if (zhanbis.equals("0.0")){
            zhanbi.setText("0%");
        }else {
            zhanbi.setText(zhanbis +"%");
        }
        xiangzhen.setText(data.get事权单位());
        // Concatenation turns the count into text instead of passing a number to the resource-id
        // overload of setText.
        fangliang.setText(""+data.get接访人次());
        // Positions 0 to 4 map to icon_01 to icon_05, so position 2 shows icon_03 with text "3".
        if (position==0){
            paiming.setText(""+(position+1));
            paimingtupian.setImageResource(R.mipmap.icon_01);
        } else   if (position==1){
            paiming.setText(""+(position+1));
            paimingtupian.setImageResource(R.mipmap.icon_02);
        }  else   if (position==2){
            paiming.setText(""+(position+1));
            paimingtupian.setImageResource(R.mipmap.icon_03);
        }  else   if (position==3){
            paiming.setText(""+(position+1));
            paimingtupian.setImageResource(R.mipmap.icon_04);
        }  else   if (position==4){
            paiming.setText(""+(position+1));
            paimingtupian.setImageResource(R.mipmap.icon_05);
        } else {
            paiming.setText(""+(position+1));
            // Clearing the drawable stops a reused row past fifth place from keeping an icon from
            // an earlier position.
            paimingtupian.setImageDrawable(null);
        }
    }
}
