/*
 * Holds a String type and three int counts, wei, yi and zhong, each with a plain getter and
 * setter. The counts default to 0 and are never summed or checked.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class BarChartBean {
    private String type;
    private int wei;
    private int yi;
    private int zhong;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWei() {
        return wei;
    }

    public void setWei(int wei) {
        this.wei = wei;
    }

    public int getZhong() {
        return zhong;
    }

    public void setZhong(int zhong) {
        this.zhong = zhong;
    }

    public int getYi() {
        return yi;
    }

    public void setYi(int yi) {
        this.yi = yi;
    }
}
