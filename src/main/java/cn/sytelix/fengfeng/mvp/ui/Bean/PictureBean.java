/*
 * Holds a success flag and a Result kept as a single string, unlike sibling beans whose result is
 * a nested object.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class PictureBean {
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
