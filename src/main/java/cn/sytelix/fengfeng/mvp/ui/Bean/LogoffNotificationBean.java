/*
 * Gives the outcome of a notification call as a success flag plus the server's message text. The
 * capitalised field names match the reply keys exactly.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Reply shared by PostTodoMsg, CommonSendJPushMsg and OfflineNotification: {"IsSuccess":true,"Message":"..."}.
 */
public class LogoffNotificationBean {
    private boolean IsSuccess;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
