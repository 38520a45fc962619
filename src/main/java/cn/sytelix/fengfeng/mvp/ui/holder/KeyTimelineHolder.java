/*
 * Fills one timeline node row from a KeyTimelineBean. The node time is split into a date part and
 * a time part, and the handler, method and result text are set. A connector view and a second view
 * are shown or hidden depending on the node id. The tupian, yinchang and datashuju views are bound
 * but left untouched by setData.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.KeyTimelineBean;

import com.zhy.autolayout.AutoLinearLayout;

import me.jessyan.art.base.BaseHolder;

public class KeyTimelineHolder extends BaseHolder<KeyTimelineBean> {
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
    @BindView(R.id.chuangjianrens)
    TextView chuangjianrens;
    @BindView(R.id.mse)
    TextView mse;
    @BindView(R.id.chankan)
    TextView chankan;
    @BindView(R.id.datashuju)
    AutoLinearLayout datashuju;
    @BindView(R.id.results)
    TextView results;

    public KeyTimelineHolder(View itemView) {
        super(itemView);


    }

    @Override
    public void setData(KeyTimelineBean data, int position) {
        // The node time is split at its first space. For "a b" the date is "a" and the time is "
        // b", keeping the leading space. With no space, indexOf returns -1 and substring(0, -1)
        // throws a StringIndexOutOfBoundsException. A null node time throws a
        // NullPointerException.
        String  dates=data.getNodeTime().substring(0,data.getNodeTime().indexOf(" "));
        String  times=data.getNodeTime().substring(data.getNodeTime().indexOf(" "));
        date.setText(dates);
        shijians.setText(times);
        names.setText(data.getNodeName());
        chuangjianrens.setText(data.getHandler());
        // Method and result text are cleared when no value is present.
        if (data.getMethod()!=null){
            mse.setText(data.getMethod());
        } else {
            mse.setText("");
        }
        if (data.getResult()!=null){
            results.setText(data.getResult());
        } else {
            results.setText("");
        }

        // Only node id 0 hides xian. The else branch restores it, so a reused row never keeps a
        // hidden connector.
        if (data.getNodeId() == 0) {
            xian.setVisibility(View.GONE);
        }
        else {
            xian.setVisibility(View.VISIBLE);
        }
        // chankan is visible only for node ids 1 to 4. Every other id, including 0 and negative
        // values, hides it.
        if (data.getNodeId() == 1|| data.getNodeId() == 2|| data.getNodeId() == 3|| data.getNodeId() == 4) {
            chankan.setVisibility(View.VISIBLE);
        }
        else {
            chankan.setVisibility(View.GONE);
        }

    }
}
