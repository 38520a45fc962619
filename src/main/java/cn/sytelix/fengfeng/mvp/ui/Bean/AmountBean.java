/*
 * Holds one record: an int FID, a String FNAME, int counters and two double ratios, each a plain
 * field behind a getter and setter with no computation between them. Every value is stored exactly
 * as given. Nothing here derives 环比 or 月同比 from the counters, so callers must keep them
 * consistent.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class AmountBean {
    private int FID;
    private String FNAME;
    /**
     * The int counters default to 0, so an unset counter cannot be told apart from a stored 0.
     */
    private int 今日访量;
    private int 昨日访量;
    private int 本月访量;
    private int 上月访量;
    private int 去年同月访量;
    private int 今年截止今日累计访量;
    private int 截止去年今日累计访量;
    private double 环比;
    private double 月同比;
    /**
     * 累计同比 is an int, unlike the double 环比 and 月同比, so a fractional value must be converted before
     * set累计同比 accepts it. A cast truncates, so 1.9 becomes 1.
     */
    private int 累计同比;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public int get今日访量() {
        return 今日访量;
    }

    public void set今日访量(int 今日访量) {
        this.今日访量 = 今日访量;
    }

    public int get昨日访量() {
        return 昨日访量;
    }

    public void set昨日访量(int 昨日访量) {
        this.昨日访量 = 昨日访量;
    }

    public int get本月访量() {
        return 本月访量;
    }

    public void set本月访量(int 本月访量) {
        this.本月访量 = 本月访量;
    }

    public int get上月访量() {
        return 上月访量;
    }

    public void set上月访量(int 上月访量) {
        this.上月访量 = 上月访量;
    }

    public int get去年同月访量() {
        return 去年同月访量;
    }

    public void set去年同月访量(int 去年同月访量) {
        this.去年同月访量 = 去年同月访量;
    }

    public int get今年截止今日累计访量() {
        return 今年截止今日累计访量;
    }

    public void set今年截止今日累计访量(int 今年截止今日累计访量) {
        this.今年截止今日累计访量 = 今年截止今日累计访量;
    }

    public int get截止去年今日累计访量() {
        return 截止去年今日累计访量;
    }

    public void set截止去年今日累计访量(int 截止去年今日累计访量) {
        this.截止去年今日累计访量 = 截止去年今日累计访量;
    }

    public double get环比() {
        return 环比;
    }

    public void set环比(double 环比) {
        this.环比 = 环比;
    }

    public double get月同比() {
        return 月同比;
    }

    public void set月同比(double 月同比) {
        this.月同比 = 月同比;
    }

    public int get累计同比() {
        return 累计同比;
    }

    public void set累计同比(int 累计同比) {
        this.累计同比 = 累计同比;
    }
}
