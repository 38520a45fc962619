/*
 * Holds one string, F_BIP_PRAISEDATE, kept as raw text, and nothing here parses or validates its
 * format.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class PraiseBean {
    private String F_BIP_PRAISEDATE;

    public String getF_BIP_PRAISEDATE() {
        return F_BIP_PRAISEDATE;
    }

    public void setF_BIP_PRAISEDATE(String f_BIP_PRAISEDATE) {
        F_BIP_PRAISEDATE = f_BIP_PRAISEDATE;
    }
}
