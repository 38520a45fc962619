/*
 * Holds one record of three int fields and one String name, each with a plain getter and setter
 * and no validation or derived values. Unset ints read 0 and the name reads null.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class ComprehensiveAnalysisBean {
    private int F_BIP_BASE;
    private int FID;
    private String FNAME;
    private int FQty;

    public int getF_BIP_BASE() {
        return F_BIP_BASE;
    }

    /**
     * The parameter differs from the field only in letter case, so the bare assignment writes the
     * field; naming it F_BIP_BASE exactly would make this a self-assignment.
     */
    public void setF_BIP_BASE(int f_BIP_BASE) {
        F_BIP_BASE = f_BIP_BASE;
    }


    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public int getFQty() {
        return FQty;
    }

    public void setFQty(int FQty) {
        this.FQty = FQty;
    }
}
