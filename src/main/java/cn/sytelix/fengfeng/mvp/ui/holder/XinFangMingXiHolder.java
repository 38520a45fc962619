/*
 * Row holder that shows a XinFangMingXiBean's name followed by a full-width colon, and its
 * quantity converted to text.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.XinFangMingXiBean;

import me.jessyan.art.base.BaseHolder;

public class XinFangMingXiHolder extends BaseHolder<XinFangMingXiBean> {
    @BindView(R.id.namesa)
    TextView namesa;
    @BindView(R.id.shuliang)
    TextView shuliang;

    public XinFangMingXiHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(XinFangMingXiBean data, int position) {
        namesa.setText(data.getFname() + "：");
        shuliang.setText(data.getQty() + "");
    }
}
