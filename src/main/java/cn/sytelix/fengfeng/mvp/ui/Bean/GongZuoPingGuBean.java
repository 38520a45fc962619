/*
 * Holds one row of figures as plain mutable fields, each read and written through a getter and
 * setter that pass the value straight through with no checks. Counts and ranks are int and the
 * ratio-like values are double. Unset fields therefore read as 0 or 0.0 rather than null, and a
 * caller cannot tell an unset value from a real zero.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class GongZuoPingGuBean {
    private int FNAME;
    private int JSDD;
    private double JSL;
    private int JSLPM;
    private double XSBAL;
    private int XSBFPM;
    private int XSBFQTY;
    private double ZDHHFPL;
    private int ZDHHFPLPM;

    public int getJSLPM() {
        return JSLPM;
    }

    public void setJSLPM(int JSLPM) {
        this.JSLPM = JSLPM;
    }

    public int getXSBFPM() {
        return XSBFPM;
    }

    public void setXSBFPM(int XSBFPM) {
        this.XSBFPM = XSBFPM;
    }

    public int getZDHHFPLPM() {
        return ZDHHFPLPM;
    }

    public void setZDHHFPLPM(int ZDHHFPLPM) {
        this.ZDHHFPLPM = ZDHHFPLPM;
    }

    public int getFNAME() {
        return FNAME;
    }

    public void setFNAME(int FNAME) {
        this.FNAME = FNAME;
    }

    public int getJSDD() {
        return JSDD;
    }

    public void setJSDD(int JSDD) {
        this.JSDD = JSDD;
    }

    public int getAllqyt() {
        return allqyt;
    }

    public void setAllqyt(int allqyt) {
        this.allqyt = allqyt;
    }

    /**
     * Declared among the accessors rather than with the other fields; where a field sits in a Java
     * class does not change how it behaves, so allqyt works like the rest.
     */
    private int allqyt;
    public int getXSBFQTY() {
        return XSBFQTY;
    }

    public void setXSBFQTY(int XSBFQTY) {
        this.XSBFQTY = XSBFQTY;
    }

    public double getZDHHFPL() {
        return ZDHHFPL;
    }

    public void setZDHHFPL(double ZDHHFPL) {
        this.ZDHHFPL = ZDHHFPL;
    }

    public double getJSL() {
        return JSL;
    }

    public void setJSL(double JSL) {
        this.JSL = JSL;
    }

    public double getXSBAL() {
        return XSBAL;
    }

    public void setXSBAL(double XSBAL) {
        this.XSBAL = XSBAL;
    }
}
