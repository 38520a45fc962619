package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Reply of SendSmsClient: {"IsSuccess":true,"Message":"...","RandomNum":123456}; the code typed by
 * the user is compared with RandomNum.
 */
public class SmsBean {
    private boolean IsSuccess;
    private String Message;
    private int RandomNum;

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

    public int getRandomNum() {
        return RandomNum;
    }

    public void setRandomNum(int randomNum) {
        RandomNum = randomNum;
    }
}
