/*
 * Adds the video-call requests on top of HomePresenter and reuses its send and reply, so each
 * result reaches the page under its own what code. It is built with the one-argument constructor,
 * so it has no adapters.
 */
package cn.sytelix.fengfeng.mvp.presenter;

import java.util.Map;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.Message;

/**
 * 视频接访（VideoCallAactivity）的三个请求，地址由页面按配置拼好（@Url）：
 * VideoPost 93（VideoBean）、VideoCancel 94、VideoHang 95（VideoCancelBean）。
 */
public class VideoPresenter extends HomePresenter {

    public VideoPresenter(AppComponent appComponent) {
        super(appComponent);
    }

    public void VideoPost(Message msg, String url, Map<String, Object> map) {
        send(mModel.VideoPost(url, map), msg, bean -> reply(msg, 93, bean));
    }

    public void VideoCancel(Message msg, String url, Map<String, Object> map) {
        send(mModel.VideoCancel(url, map), msg, bean -> reply(msg, 94, bean));
    }

    public void VideoHang(Message msg, String url) {
        send(mModel.VideoHang(url), msg, bean -> reply(msg, 95, bean));
    }
}
