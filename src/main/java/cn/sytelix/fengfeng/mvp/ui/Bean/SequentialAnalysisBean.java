/*
 * Holds a String type label, two String period labels, two int counts, an int increment and a
 * String rate, each read and written on its own through plain accessors.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class SequentialAnalysisBean {
    private String 信访类型;
    private String 本月;
    private String 上月;
    private int 本月信访量;
    private int 上月信访量;
    /**
     * 增量 is not derived: setting 本月信访量 to 12 and 上月信访量 to 10 leaves it at 0 until it is set to 2
     * explicitly, and 增率, being a String, gets no number format from this class.
     */
    private int 增量;
    private String 增率;

    public String get信访类型() {
        return 信访类型;
    }

    public void set信访类型(String 信访类型) {
        this.信访类型 = 信访类型;
    }

    public String get本月() {
        return 本月;
    }

    public void set本月(String 本月) {
        this.本月 = 本月;
    }

    public String get上月() {
        return 上月;
    }

    public void set上月(String 上月) {
        this.上月 = 上月;
    }

    public int get本月信访量() {
        return 本月信访量;
    }

    public void set本月信访量(int 本月信访量) {
        this.本月信访量 = 本月信访量;
    }

    public int get上月信访量() {
        return 上月信访量;
    }

    public void set上月信访量(int 上月信访量) {
        this.上月信访量 = 上月信访量;
    }

    public int get增量() {
        return 增量;
    }

    public void set增量(int 增量) {
        this.增量 = 增量;
    }

    public String get增率() {
        return 增率;
    }

    public void set增率(String 增率) {
        this.增率 = 增率;
    }
}
