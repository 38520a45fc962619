/*
 * Holds three String fields and a boolean flag, each behind a plain getter and setter with no
 * validation. Until they are set, the Strings are null and the flag is false.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class AddProcessingBean {
    /**
     * The accessor pair is isChecked and setChecked, following the usual boolean naming.
     */
    private boolean isChecked;
    private String FENTRYID;//id号
    private String FDATAVALUE;
    private String FNUMBER;//编码

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getFENTRYID() {
        return FENTRYID;
    }

    public void setFENTRYID(String FENTRYID) {
        this.FENTRYID = FENTRYID;
    }

    public String getFDATAVALUE() {
        return FDATAVALUE;
    }

    public void setFDATAVALUE(String FDATAVALUE) {
        this.FDATAVALUE = FDATAVALUE;
    }

    public String getFNUMBER() {
        return FNUMBER;
    }

    public void setFNUMBER(String FNUMBER) {
        this.FNUMBER = FNUMBER;
    }
}
