/*
 * Holds one record of four strings and one double, each read and written through plain accessors
 * with no conversion.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class QuanNianZhanBiBean  {
    private String 信访类型;
    private String 起始日期;
    private String 截至日期;
    /**
     * This is the only numeric field, a double that defaults to 0.0 when never set.
     */
    private double 信访案件量;
    /**
     * This is a String here, while RankingBean keeps a field of the same name as a double, so
     * values need converting between them.
     */
    private String 占比;

    public String get信访类型() {
        return 信访类型;
    }

    public void set信访类型(String 信访类型) {
        this.信访类型 = 信访类型;
    }

    public String get起始日期() {
        return 起始日期;
    }

    public void set起始日期(String 起始日期) {
        this.起始日期 = 起始日期;
    }

    public String get截至日期() {
        return 截至日期;
    }

    public void set截至日期(String 截至日期) {
        this.截至日期 = 截至日期;
    }

    public double get信访案件量() {
        return 信访案件量;
    }

    public void set信访案件量(double 信访案件量) {
        this.信访案件量 = 信访案件量;
    }

    public String get占比() {
        return 占比;
    }

    public void set占比(String 占比) {
        this.占比 = 占比;
    }
}
