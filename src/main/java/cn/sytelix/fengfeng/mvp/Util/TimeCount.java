/*
 * Countdown timer that writes the seconds left on a button each tick, then restores the button
 * text and enables it on finish; disabling the button at the start is up to the caller.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码按钮的倒计时
 */
public class TimeCount extends CountDownTimer {
    private final TextView button;

    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 59,500 ms left shows 59, since the division truncates.
        button.setText(millisUntilFinished / 1000 + "秒后重新发送");
    }

    @Override
    public void onFinish() {
        button.setText("重新获取验证码");
        button.setEnabled(true);
    }
}
