/*
 * Row holder that writes a DocumentBean's FDATAVALUE into the tv_names text view on each setData
 * call; position is not used.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.DocumentBean;

import me.jessyan.art.base.BaseHolder;

public class DocumentHolder extends BaseHolder<DocumentBean> {
    @BindView(R.id.tv_names)
    TextView tvNames;

    public DocumentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DocumentBean data, int position) {
        tvNames.setText(data.getFDATAVALUE());
    }
}
