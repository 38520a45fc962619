/*
 * Fills a row from a SynchronizationBean with a formatted timestamp, getFname followed by a
 * full-width colon, and the getF_BIP_LEADERSHIPADVICE text. Only these three views are written;
 * zeren, the image, the data layout and pinglinxian are bound, but setData does not touch them.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.ui.Bean.SynchronizationBean;

import com.zhy.autolayout.AutoLinearLayout;

import me.jessyan.art.base.BaseHolder;

public class SynchronizationHolder extends BaseHolder<SynchronizationBean> {


    @BindView(R.id.zeren)
    TextView zeren;
    @BindView(R.id.pishirentouxiang)
    ImageView pishirentouxiang;
    @BindView(R.id.pishishijian)
    TextView pishishijian;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.content)
    TextView content;
    /**
     * Inside setData this field is shadowed by the parameter of the same name, so data there
     * always means the bean.
     */
    @BindView(R.id.data)
    AutoLinearLayout data;
    @BindView(R.id.pinglinxian)
    View pinglinxian;

    public SynchronizationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SynchronizationBean data, int position) {
        pishishijian.setText(IsToDay.FormattingDate(data.getF_BIP_DATETIME()));

        tvName.setText(data.getFname()+"：");

        content.setText(data.getF_BIP_LEADERSHIPADVICE());
    }

}
