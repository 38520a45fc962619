/*
 * Holds one entry as nine String fields, including id, each with a pass-through getter and setter,
 * so every field reads null until set and no value is checked or trimmed.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class KeyPersonBean {
    private String xfr;
    private String dh;
    private String sfzh;
    private String jg;
    private String dz;
    private String ms;

    public String getXfr() {
        return xfr;
    }

    public void setXfr(String xfr) {
        this.xfr = xfr;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public String getSqdw() {
        return sqdw;
    }

    public void setSqdw(String sqdw) {
        this.sqdw = sqdw;
    }

    public String getTx() {
        return tx;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }

    /**
     * sqdw and tx are declared after their accessors; field order in a Java class has no effect on
     * behavior.
     */
    private String sqdw;
    private String tx;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * id is a String, unlike int ids such as fid and FID in the other beans, so it is compared
     * with equals rather than ==.
     */
    private String id;
}
