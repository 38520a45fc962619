/*
 * Holds the result of starting a video call. IsSuccess keeps its capital to match the reply key,
 * while message and roomId use lower-case keys; roomId is a string, not a number.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * 视频接访发起（HomeService.VideoPost）的回复：是否成功、说明和分配的房间号。
 */
public class VideoBean {
    private boolean IsSuccess;
    private String message;
    private String roomId;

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

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
