package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Reply of UploadOnePerson. ProfileActivity never reads it, so no field is mapped.
 */
public class FaceFeatureBean {
}
