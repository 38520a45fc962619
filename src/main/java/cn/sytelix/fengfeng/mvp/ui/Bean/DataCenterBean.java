package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Declared by WelcomeActivity (an unused list field); no field of it is read anywhere.
 */
public class DataCenterBean {
}
