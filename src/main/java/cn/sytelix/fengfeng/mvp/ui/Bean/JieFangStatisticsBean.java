/*
 * Carries one set of statistics for a unit and a date range, with each count paired with a share
 * field. Every figure, including the shares and the two dates, is a String, so this class does no
 * arithmetic or range checks. A caller that needs numbers must parse them and handle null or
 * non-numeric text. Only F_BIP_GOVERNANCEUNIT is an int, the unit code stored beside the 事权单位
 * text.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class JieFangStatisticsBean {

    private String 接访人次;
    /**
     * The share fields are stored as given. Because they are text, any percent sign or decimal
     * form stays exactly as the source supplied it, and nothing checks that the shares add up.
     */
    private String 接访占全区比例;
    private String 处理中;
    private String 处理中占比;
    private String 稳控中;
    private String 稳控中占比;
    private String 未反馈;
    private String 未反馈占比;
    private String 息诉;
    private String 息诉占比;
    private String 事权单位;
    private String 起始日期;
    private String 截至日期;
    private int F_BIP_GOVERNANCEUNIT;

    public int getF_BIP_GOVERNANCEUNIT() {
        return F_BIP_GOVERNANCEUNIT;
    }

    public void setF_BIP_GOVERNANCEUNIT(int F_BIP_GOVERNANCEUNIT) {
        this.F_BIP_GOVERNANCEUNIT = F_BIP_GOVERNANCEUNIT;
    }

    public String get事权单位() {
        return 事权单位;
    }

    public void set事权单位(String 事权单位) {
        this.事权单位 = 事权单位;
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

    public String get接访人次() {
        return 接访人次;
    }

    public void set接访人次(String 接访人次) {
        this.接访人次 = 接访人次;
    }

    public String get接访占全区比例() {
        return 接访占全区比例;
    }

    public void set接访占全区比例(String 接访占全区比例) {
        this.接访占全区比例 = 接访占全区比例;
    }

    public String get处理中() {
        return 处理中;
    }

    public void set处理中(String 处理中) {
        this.处理中 = 处理中;
    }

    public String get处理中占比() {
        return 处理中占比;
    }

    public void set处理中占比(String 处理中占比) {
        this.处理中占比 = 处理中占比;
    }

    public String get稳控中() {
        return 稳控中;
    }

    public void set稳控中(String 稳控中) {
        this.稳控中 = 稳控中;
    }

    public String get稳控中占比() {
        return 稳控中占比;
    }

    public void set稳控中占比(String 稳控中占比) {
        this.稳控中占比 = 稳控中占比;
    }

    public String get未反馈() {
        return 未反馈;
    }

    public void set未反馈(String 未反馈) {
        this.未反馈 = 未反馈;
    }

    public String get未反馈占比() {
        return 未反馈占比;
    }

    public void set未反馈占比(String 未反馈占比) {
        this.未反馈占比 = 未反馈占比;
    }

    public String get息诉() {
        return 息诉;
    }

    public void set息诉(String 息诉) {
        this.息诉 = 息诉;
    }

    public String get息诉占比() {
        return 息诉占比;
    }

    public void set息诉占比(String 息诉占比) {
        this.息诉占比 = 息诉占比;
    }
}
