/*
 * Fills one row of a record list from a RecordSheetBean by copying four text values straight
 * across and formatting the return date with IsToDay.FormattingDateYear.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.ui.Bean.RecordSheetBean;

import me.jessyan.art.base.BaseHolder;

public class RecordSheetHolder extends BaseHolder<RecordSheetBean> {
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.xinfangrenxingming)
    TextView xinfangrenxingming;
    @BindView(R.id.huifangrenxingming)
    TextView huifangrenxingming;
    @BindView(R.id.fenguandanwei)
    TextView fenguandanwei;
    @BindView(R.id.huifangrenname)
    TextView huifangrenname;

    public RecordSheetHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(RecordSheetBean data, int position) {
        // Only the date is transformed; every other value goes to setText exactly as the bean
        // returns it.
        shijian.setText(IsToDay.FormattingDateYear(data.getF_BIP_RETURNDATETIME()));
        xinfangrenxingming.setText(data.getF_BIP_PETITIONERNAME());
        fenguandanwei.setText(data.getFNAME());
        huifangrenxingming.setText(data.getF_BIP_PETITIONERADDRESS());
        huifangrenname.setText(data.getF_BIP_RETURNPERNAME());
    }
}
