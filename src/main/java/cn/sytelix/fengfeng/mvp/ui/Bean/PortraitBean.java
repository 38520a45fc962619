/*
 * Holds one string, F_BIP_USERAVATAR, stored and returned unchanged through a getter and setter.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class PortraitBean {
    private String F_BIP_USERAVATAR;

    public String getF_BIP_USERAVATAR() {
        return F_BIP_USERAVATAR;

    }

    public void setF_BIP_USERAVATAR(String f_BIP_USERAVATAR) {
        F_BIP_USERAVATAR = f_BIP_USERAVATAR;
    }
}
