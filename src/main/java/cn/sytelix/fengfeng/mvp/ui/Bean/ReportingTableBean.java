/*
 * Carries one row of counts, keyed by a String unit name and an int FID, through plain getters and
 * setters with no logic between them.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class ReportingTableBean {


    /**
     * Java accepts these non-ASCII identifiers as written, and each accessor name embeds them
     * unchanged, so any code that finds accessors by name must use the same characters.
     */
    private String 事权单位;
    private int FID;
    private int 今日访量;
    private int 今日越级;
    private int 累计访量;
    private int 累计越级;
    private int 去年同期访量;
    private int 去年同期越级;
    private int 老信访户数量;
    /**
     * 越级同比 and 上访同比 are stored ints, not derived: changing the counts above leaves them as they
     * were, and if never set they read back as 0.
     */
    private int 越级同比;
    private int 上访同比;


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

    public int get今日访量() {
        return 今日访量;
    }

    public void set今日访量(int 今日访量) {
        this.今日访量 = 今日访量;
    }

    public int get今日越级() {
        return 今日越级;
    }

    public void set今日越级(int 今日越级) {
        this.今日越级 = 今日越级;
    }

    public int get累计访量() {
        return 累计访量;
    }

    public void set累计访量(int 累计访量) {
        this.累计访量 = 累计访量;
    }

    public int get累计越级() {
        return 累计越级;
    }

    public void set累计越级(int 累计越级) {
        this.累计越级 = 累计越级;
    }

    public int get去年同期访量() {
        return 去年同期访量;
    }

    public void set去年同期访量(int 去年同期访量) {
        this.去年同期访量 = 去年同期访量;
    }

    public int get去年同期越级() {
        return 去年同期越级;
    }

    public void set去年同期越级(int 去年同期越级) {
        this.去年同期越级 = 去年同期越级;
    }

    public int get老信访户数量() {
        return 老信访户数量;
    }

    public void set老信访户数量(int 老信访户数量) {
        this.老信访户数量 = 老信访户数量;
    }

    public int get越级同比() {
        return 越级同比;
    }

    public void set越级同比(int 越级同比) {
        this.越级同比 = 越级同比;
    }

    public int get上访同比() {
        return 上访同比;
    }

    public void set上访同比(int 上访同比) {
        this.上访同比 = 上访同比;
    }
}
