package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row of the petitioner-name SQL: "F_BIP_Petitioner F_BIP_USERNAME, 身份证号 fid" or "fid, F_BIP_USERNAME".
 * fid is a String because the first query fills it with the ID-card number.
 */
public class ComplainantNameBean {
    private String F_BIP_USERNAME;
    private String fid;

    public String getF_BIP_USERNAME() {
        return F_BIP_USERNAME;
    }

    public void setF_BIP_USERNAME(String f_BIP_USERNAME) {
        F_BIP_USERNAME = f_BIP_USERNAME;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
