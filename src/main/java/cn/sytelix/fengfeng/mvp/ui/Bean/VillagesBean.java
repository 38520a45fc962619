/*
 * Pairs the numeric fid with its display name fname. The lower-case field names match the query's
 * column names exactly.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row of "select fid,fname from BIP_t_PowerAffairs_L" (AlertDialogActivity).
 */
public class VillagesBean {
    private int fid;
    private String fname;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }
}
