/*
 * Holds three strings through plain accessors, with the same shape as ReclassifyBean, though the
 * two types are unrelated.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Object's equals is inherited, so two instances with equal fields still compare unequal.
 */
public class PrimaryBean {
    private String FDATAVALUE;
    private String FNUMBER;
    private String FENTRYID;
    public String getFNUMBER() {
        return FNUMBER;
    }
    public void setFNUMBER(String FNUMBER) {
        this.FNUMBER = FNUMBER;
    }
    public String getFDATAVALUE() {
        return FDATAVALUE;
    }

    public void setFDATAVALUE(String FDATAVALUE) {
        this.FDATAVALUE = FDATAVALUE;
    }

    public String getFENTRYID() {
        return FENTRYID;
    }

    public void setFENTRYID(String FENTRYID) {
        this.FENTRYID = FENTRYID;
    }
}
