/*
 * Carries one row of seven int fields and four string fields, each reachable through a plain
 * getter and setter. No field is derived from another, and each holds only what its setter last
 * received, so no total or consistency between the numbers is computed or checked here.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class LineCharBean {
    /**
     * The int fields default to 0, so a value that was never set reads the same as one explicitly
     * set to zero.
     */
    private int MON;
    private int NUM;
    private int BeijingVisit;
    /**
     * The string fields default to null until set, so callers reading them before the matching
     * setter runs must handle null.
     */
    private String jing;
    private int ProvinceVisit;
    private String sheng;
    private int CityVisit;
    private String shi;
    private int Property4;
    private String bendi;
    private int ZongRenCi;

    public int getMON() {
        return MON;
    }

    public void setMON(int MON) {
        this.MON = MON;
    }

    public int getNUM() {
        return NUM;
    }

    public void setNUM(int NUM) {
        this.NUM = NUM;
    }

    public int getBeijingVisit() {
        return BeijingVisit;
    }

    /**
     * Setters assign directly with no range check, so negative or out-of-range values are stored
     * exactly as given.
     */
    public void setBeijingVisit(int BeijingVisit) {
        this.BeijingVisit = BeijingVisit;
    }

    public String getJing() {
        return jing;
    }

    public void setJing(String jing) {
        this.jing = jing;
    }

    public int getProvinceVisit() {
        return ProvinceVisit;
    }

    public void setProvinceVisit(int ProvinceVisit) {
        this.ProvinceVisit = ProvinceVisit;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public int getCityVisit() {
        return CityVisit;
    }

    public void setCityVisit(int CityVisit) {
        this.CityVisit = CityVisit;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public int getProperty4() {
        return Property4;
    }

    public void setProperty4(int Property4) {
        this.Property4 = Property4;
    }

    public String getBendi() {
        return bendi;
    }

    public void setBendi(String bendi) {
        this.bendi = bendi;
    }

    public int getZongRenCi() {
        return ZongRenCi;
    }

    public void setZongRenCi(int ZongRenCi) {
        this.ZongRenCi = ZongRenCi;
    }
}
