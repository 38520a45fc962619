/*
 * Holds four String fields and four int fields behind plain accessors, listed in a different order
 * from the declarations. Each accessor touches only its own field, so no call order matters and
 * setting one value never changes another.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class StatisticalBean {

    private String bendi;
    private String sheng;
    private String jing;
    private String shi;
    private String fdate;
    /**
     * The int counters are kept apart from the String fields above: setting jing, sheng or shi
     * does not update BeijingVisit, ProvinceVisit or CityVisit, so a caller reading both kinds
     * must set both.
     */
    private int BeijingVisit;
    private int ProvinceVisit;
    private int CityVisit;
    /**
     * Named Property4 and kept as an int, reading back 0 until set.
     */
    private int Property4;

    public String getFdate() {
        return fdate;
    }

    public void setFdate(String fdate) {
        this.fdate = fdate;
    }

    public int getBeijingVisit() {
        return BeijingVisit;
    }

    public void setBeijingVisit(int beijingVisit) {
        // The bare assignment works because the parameter starts lower-case; renaming it to
        // BeijingVisit would make it assign to itself, and the other int setters here depend on
        // the same difference.
        BeijingVisit = beijingVisit;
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

    public void setProvinceVisit(int provinceVisit) {
        ProvinceVisit = provinceVisit;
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

    public void setCityVisit(int cityVisit) {
        CityVisit = cityVisit;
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

    public void setProperty4(int property4) {
        Property4 = property4;
    }

    public String getBendi() {
        return bendi;
    }

    public void setBendi(String bendi) {
        this.bendi = bendi;
    }
}
