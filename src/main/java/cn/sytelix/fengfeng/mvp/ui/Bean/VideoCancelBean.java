package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Reply type of HomeService.VideoCancel / VideoHang, which no screen calls; no field is mapped.
 */
public class VideoCancelBean {
}
