package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Reply of getpara: {"success":true,"message":"...","result":"<DES text>"}. result decrypts to a JSON
 * array whose first object holds the area configuration (ip, dbId, allowlogin, ...).
 */
public class GetIpIdBean {
    private boolean success;
    private String message;
    private String result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
