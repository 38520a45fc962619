/*
 * Fills a list row from a JieFangNumberBean, writing its file type, file count and person count
 * into three TextViews that ButterKnife binds through @BindView.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.JieFangNumberBean;

import me.jessyan.art.base.BaseHolder;

public class JieFangNumberHolder extends BaseHolder<JieFangNumberBean> {
    @BindView(R.id.shijianleixing)
    TextView shijianleixing;
    @BindView(R.id.jiefangshuliang)
    TextView jiefangshuliang;
    @BindView(R.id.jiefangrenci)
    TextView jiefangrenci;

    public JieFangNumberHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(JieFangNumberBean data, int position) {
        shijianleixing.setText(data.getFileType());
        // The two counts are turned into strings by concatenation, so setText shows them as text
        // and never treats them as resource ids.
        jiefangshuliang.setText(""+data.getFileNum());
        jiefangrenci.setText(""+data.getPersonNum());
    }
}
