/*
 * Counter control built in code as a minus button, a count label and a plus button. onClick
 * changes the amount and, only when it changed, updates the label and calls the listener.
 * setTextCount sets the amount without calling the listener.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加减器：上访人数，“-”减一（不小于0），“+”加一，数量变化时回调
 */
public class adderView extends LinearLayout implements View.OnClickListener {
    /**
     * The displayed count; only onClick and setTextCount change it.
     */
    private int amount = 0;
    private OnAmountChangeListener mListener;
    private Button jian;
    private Button jia;
    private TextView count;

    public adderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        jian = addButton(context, "-");
        count = new TextView(context);
        count.setGravity(Gravity.CENTER);
        count.setMinWidth(dp(40));
        count.setText(String.valueOf(amount));
        addView(count);
        jia = addButton(context, "+");
    }

    private Button addButton(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(this);
        // Each button is 44 by 40 dp.
        addView(button, new LayoutParams(dp(44), dp(40)));
        return button;
    }

    private int dp(int value) {
        // Converts dp to pixels by screen density, truncating: 40 dp at density 2.75 gives 110.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onClick(View view) {
        if (view == jia) {
            amount++;
        } else if (amount > 0) {
            amount--;
        } else {
            return;
        }
        count.setText(String.valueOf(amount));
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    //显示已登记的人数
    public void setTextCount(int amount) {
        // The listener is not called here, so setting the initial count raises no change event.
        this.amount = amount;
        count.setText(String.valueOf(amount));
    }

    //不可用时加减按钮也不可点
    @Override
    public void setEnabled(boolean enabled) {
        // The child buttons keep their own enabled state, so both are set explicitly.
        super.setEnabled(enabled);
        jian.setEnabled(enabled);
        jia.setEnabled(enabled);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
