/*
 * Holds three String values, FNUMBER, FENTRYID and FDATAVALUE, each set and read on its own and
 * null until set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class SecondaryBean {
    private String FNUMBER;
    /**
     * Kept as a String, so any sorting or comparison a caller does on it is textual unless the
     * caller converts it first.
     */
    private String FENTRYID;
    private String FDATAVALUE;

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
