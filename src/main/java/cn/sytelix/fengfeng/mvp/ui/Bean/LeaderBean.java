/*
 * Holds one string, FNAME, read and written through plain accessors.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class LeaderBean {
    private String FNAME;

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }
}
