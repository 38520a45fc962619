/*
 * Pairs a unit text with int values fid, FIDENTITYID, jianshu and 分数, each behind a pass-through
 * getter and setter; the ints read as 0 until they are set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class IntegralBean {
    private String 事权单位;
    private int FIDENTITYID;

    public int getJianshu() {
        return jianshu;
    }

    public void setJianshu(int jianshu) {
        this.jianshu = jianshu;
    }

    private int jianshu;



    public int getFIDENTITYID() {
        return FIDENTITYID;
    }

    public void setFIDENTITYID(int FIDENTITYID) {
        this.FIDENTITYID = FIDENTITYID;
    }



    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    /**
     * fid and FIDENTITYID are separate ints, and nothing in this class keeps them related to each
     * other.
     */
    private int fid;
    private int  分数;

    public String get事权单位() {
        return 事权单位;
    }

    public void set事权单位(String 事权单位) {
        this.事权单位 = 事权单位;
    }

    public int get分数() {
        return 分数;
    }

    public void set分数(int 分数) {
        this.分数 = 分数;
    }
}
