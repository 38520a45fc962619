/*
 * Fills one row from an UntreatedBean by copying bean values into seven text views. Only the
 * creation date goes through IsToDay.FormattingDate; every other value is shown as returned.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.ui.Bean.UntreatedBean;

import me.jessyan.art.base.BaseHolder;

public class UntreatedHolder extends BaseHolder<UntreatedBean> {


    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.shouxinjigou)
    TextView shouxinjigou;
    @BindView(R.id.shangfangshijian)
    TextView shangfangshijian;
    @BindView(R.id.fenlei)
    TextView fenlei;


    @BindView(R.id.shangfangrennum)
    TextView shangfangrennum;

    public UntreatedHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(UntreatedBean data, int position) {
        shijian.setText(IsToDay.FormattingDate(data.getFCREATEDATE()));
        name.setText(data.getF_BIP_NAME1());
        // Appending an empty string turns the count into text, so it can't reach setText(int),
        // which would read it as a resource id.
        shangfangrennum.setText(data.getF_BIP_PETITIONNUM()+"");
        phone.setText(data.getF_BIP_TEL()+"   "+data.getF_BIP_SIGN());
        shouxinjigou.setText(data.getF_BIP_ORGANIZATIONNAME());
        // This date is shown raw, unlike shijian, which is formatted.
        shangfangshijian.setText(data.getF_BIP_DATE());
        fenlei.setText(data.getF_BIP_CLASSIFYS());
    }

}
