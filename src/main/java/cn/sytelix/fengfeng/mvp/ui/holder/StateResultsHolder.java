/*
 * Shows one StateResultsBean as a single text line by copying getFCAPTION into stateText; the
 * position is not used.
 */
package cn.sytelix.fengfeng.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.StateResultsBean;

import me.jessyan.art.base.BaseHolder;

public class StateResultsHolder extends BaseHolder<StateResultsBean> {
    @BindView(R.id.stateText)
    TextView stateText;

    public StateResultsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(StateResultsBean data, int position) {
        stateText.setText(data.getFCAPTION());
    }
}
