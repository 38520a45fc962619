/*
 * Holds one row of the unit query as the number and the name, with field names spelled exactly
 * like the columns FNUMBER and FNAME, capitals included. The class has no field for fid.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row of "select a.fid,a.FNUMBER,b.FNAME from BIP_t_PowerAffairs ..." (GovernanceActivity).
 */
public class GovernanceBean {
    private String FNUMBER;
    private String FNAME;

    public String getFNUMBER() {
        return FNUMBER;
    }

    public void setFNUMBER(String fNUMBER) {
        FNUMBER = fNUMBER;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String fNAME) {
        FNAME = fNAME;
    }
}
