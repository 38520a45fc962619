/*
 * Holds the reply's one flag; success stays false if it is never set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Reply of petition-forum send_msg: {"success":true}.
 */
public class FeedbackBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
