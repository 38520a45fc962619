/*
 * Carries one record of an integer fid and four strings, each exposed through a getter and setter
 * that store and return the value as given, with no validation or conversion.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class LeadershipBean {
    private int fid;
    private String FNAME;
    /**
     * Kept as raw text, and nothing here parses it, so any date format the caller sets passes
     * through unchanged.
     */
    private String FCREATEDATE;
    private String F_BIP_TITLE;
    private String F_BIP_DETAILS;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public String getFCREATEDATE() {
        return FCREATEDATE;
    }

    public void setFCREATEDATE(String FCREATEDATE) {
        this.FCREATEDATE = FCREATEDATE;
    }

    public String getF_BIP_TITLE() {
        return F_BIP_TITLE;
    }

    public void setF_BIP_TITLE(String f_BIP_TITLE) {
        F_BIP_TITLE = f_BIP_TITLE;
    }

    public String getF_BIP_DETAILS() {
        return F_BIP_DETAILS;
    }

    public void setF_BIP_DETAILS(String f_BIP_DETAILS) {
        F_BIP_DETAILS = f_BIP_DETAILS;
    }
}
