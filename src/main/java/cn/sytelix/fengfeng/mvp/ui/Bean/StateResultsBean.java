/*
 * Pairs a String FVALUE with a String FCAPTION, both null until set and never checked against each
 * other.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class StateResultsBean {

    private String FVALUE;
    private String FCAPTION;

    public String getFVALUE() {
        return FVALUE;
    }

    public void setFVALUE(String FVALUE) {
        this.FVALUE = FVALUE;
    }

    public String getFCAPTION() {
        return FCAPTION;
    }

    public void setFCAPTION(String FCAPTION) {
        this.FCAPTION = FCAPTION;
    }
}
