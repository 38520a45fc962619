/*
 * Holds a single string, F_BIP_REGISTRATIONID, with a getter and a setter that stores it
 * unchanged.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class LogBean {
    private String F_BIP_REGISTRATIONID;

    public String getF_BIP_REGISTRATIONID() {
        return F_BIP_REGISTRATIONID;
    }

    public void setF_BIP_REGISTRATIONID(String f_BIP_REGISTRATIONID) {
        F_BIP_REGISTRATIONID = f_BIP_REGISTRATIONID;
    }
}
