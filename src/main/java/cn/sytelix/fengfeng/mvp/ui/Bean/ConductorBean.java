/*
 * Pairs an int FUSERID with a String FNAME through plain getters and setters; an unset object
 * reads 0 and null.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class ConductorBean {

    private int FUSERID;
    private String FNAME;

    public int getFUSERID() {
        return FUSERID;
    }

    public void setFUSERID(int FUSERID) {
        this.FUSERID = FUSERID;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }
}
