package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Reply type of HomeService.VideoPost, which no screen calls; no field is mapped.
 */
public class VideoBean {
}
