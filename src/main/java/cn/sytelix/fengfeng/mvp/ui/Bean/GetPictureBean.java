package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row type of HomeService.GetPicture, which no screen calls; no field is mapped.
 */
public class GetPictureBean {
}
