/*
 * Holds one statistics row: five Chinese-named string fields and an int count, each with a plain
 * getter and setter.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * 情况统计字段抓取
 * */

public class ForStatisticalBean {
    /**
     * Java allows these Chinese identifiers. The accessors repeat them after get and set, so a
     * rename must touch all three.
     */
    private String 信访事由一级分类;
    private String 信访事由二级分类;
    private String 信访事由三级分类;
    private String 事权单位;
    private String 主管领导;
    /**
     * 访量 is an int, so it reads 0 until set and a row built without it counts as zero.
     */
    private int 访量;

    public String get信访事由一级分类() {
        return 信访事由一级分类;
    }

    public void set信访事由一级分类(String 信访事由一级分类) {
        this.信访事由一级分类 = 信访事由一级分类;
    }

    public String get信访事由二级分类() {
        return 信访事由二级分类;
    }

    public void set信访事由二级分类(String 信访事由二级分类) {
        this.信访事由二级分类 = 信访事由二级分类;
    }

    public String get信访事由三级分类() {
        return 信访事由三级分类;
    }

    public void set信访事由三级分类(String 信访事由三级分类) {
        this.信访事由三级分类 = 信访事由三级分类;
    }

    public String get事权单位() {
        return 事权单位;
    }

    public void set事权单位(String 事权单位) {
        this.事权单位 = 事权单位;
    }

    public String get主管领导() {
        return 主管领导;
    }

    public void set主管领导(String 主管领导) {
        this.主管领导 = 主管领导;
    }

    public int get访量() {
        return 访量;
    }

    public void set访量(int 访量) {
        this.访量 = 访量;
    }
}
