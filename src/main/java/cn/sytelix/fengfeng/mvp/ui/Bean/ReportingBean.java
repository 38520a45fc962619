package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row of "SELECT COUNT(1) num ..." (petition count) and "select count(1) as num ..." (unread messages).
 */
public class ReportingBean {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
