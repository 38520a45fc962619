/*
 * Holds a boolean IsSuccess and a String Result with plain accessors. IsSuccess is false and
 * Result is null until they are set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class BackLogBean {
    private boolean IsSuccess;
    private String Result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
