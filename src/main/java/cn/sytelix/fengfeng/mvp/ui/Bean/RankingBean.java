/*
 * Holds one record of a string, an int and a double through plain accessors.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class RankingBean {
    private String 事权单位;
    private int 接访人次;
    /**
     * This is stored as given, and nothing here rounds it or checks its range.
     */
    private double 占比;

    public String get事权单位() {
        return 事权单位;
    }

    public void set事权单位(String 事权单位) {
        this.事权单位 = 事权单位;
    }

    public int get接访人次() {
        return 接访人次;
    }

    public void set接访人次(int 接访人次) {
        this.接访人次 = 接访人次;
    }

    public double get占比() {
        return 占比;
    }

    public void set占比(double 占比) {
        this.占比 = 占比;
    }
}
