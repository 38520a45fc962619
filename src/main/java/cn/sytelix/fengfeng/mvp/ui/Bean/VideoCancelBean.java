/*
 * Same shape as VideoBean without roomId: IsSuccess matches a capitalised reply key, and message
 * matches a lower-case one.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * 视频接访取消（HomeService.VideoCancel）和挂断（VideoHang）的回复：是否成功和说明。
 */
public class VideoCancelBean {
    private boolean IsSuccess;
    private String message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
