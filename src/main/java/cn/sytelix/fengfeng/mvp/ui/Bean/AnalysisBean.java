/*
 * Holds one record of an int FID, an int 行号, two int counters and a String 事权单位, exposed through
 * plain getters and setters with no logic.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class AnalysisBean {
    private int FID;
    private String 事权单位;
    /**
     * 行号 is only set by callers; nothing here assigns or renumbers it, and it defaults to 0.
     */
    private int 行号;
    private int 累计访量;
    private int 老信访户数量;

    public int get行号() {
        return 行号;
    }
    public void set行号(int 行号) {
        this.行号 = 行号;
    }

    public String get事权单位() {
        return 事权单位;
    }

    public void set事权单位(String 事权单位) {
        this.事权单位 = 事权单位;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public int get累计访量() {
        return 累计访量;
    }

    public void set累计访量(int 累计访量) {
        this.累计访量 = 累计访量;
    }

    public int get老信访户数量() {
        return 老信访户数量;
    }

    public void set老信访户数量(int 老信访户数量) {
        this.老信访户数量 = 老信访户数量;
    }
}
