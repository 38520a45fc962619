/*
 * Holds 本月访量 as an int and 环比 as a double, each behind a plain getter and setter, and both read
 * zero until set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class VisitquantityBean {  //本月访量
    private  int  本月访量 ;
    private double  环比;

    public int get本月访量() {
        return 本月访量;
    }

    public void set本月访量(int 本月访量) {
        this.本月访量 = 本月访量;
    }

    public double get环比() {
        return 环比;
    }

    public void set环比(double 环比) {
        this.环比 = 环比;
    }
}
