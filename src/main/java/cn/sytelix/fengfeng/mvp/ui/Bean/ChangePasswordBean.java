/*
 * Holds a single String, F_BIP_PASSWORD, stored and returned as given; it is null until set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class ChangePasswordBean {

    private String F_BIP_PASSWORD;

    public String getF_BIP_PASSWORD() {
        return F_BIP_PASSWORD;
    }

    public void setF_BIP_PASSWORD(String F_BIP_PASSWORD) {
        this.F_BIP_PASSWORD = F_BIP_PASSWORD;
    }
}
