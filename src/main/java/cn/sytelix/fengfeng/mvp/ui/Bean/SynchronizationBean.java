/*
 * Holds one record identified by FID, FEntryID and FSeq, plus a date-time string, leadership
 * instruction text, an integer F_BIP_LEADER and a name. Each accessor copies one value in or out
 * with no checks, and the ints read 0 and the strings null until set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class SynchronizationBean {
    private int FID;
    private int FEntryID;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public int getFEntryID() {
        return FEntryID;
    }

    public void setFEntryID(int FEntryID) {
        this.FEntryID = FEntryID;
    }

    public int getFSeq() {
        return FSeq;
    }

    public void setFSeq(int FSeq) {
        this.FSeq = FSeq;
    }

    private int FSeq;

    /**
     * The date-time is plain text, so sorting or comparing records by it needs parsing by the
     * caller.
     */
    public String getF_BIP_DATETIME() {
        return F_BIP_DATETIME;
    }

    public void setF_BIP_DATETIME(String f_BIP_DATETIME) {
        F_BIP_DATETIME = f_BIP_DATETIME;
    }

    public String getF_BIP_LEADERSHIPADVICE() {
        return F_BIP_LEADERSHIPADVICE;
    }

    public void setF_BIP_LEADERSHIPADVICE(String f_BIP_LEADERSHIPADVICE) {
        F_BIP_LEADERSHIPADVICE = f_BIP_LEADERSHIPADVICE;
    }

    public int getF_BIP_LEADER() {
        return F_BIP_LEADER;
    }

    public void setF_BIP_LEADER(int f_BIP_LEADER) {
        F_BIP_LEADER = f_BIP_LEADER;
    }

    public String getFname() {
        return Fname;
    }

    public void setFname(String fname) {
        Fname = fname;
    }

    private String F_BIP_DATETIME;//时间
    private String F_BIP_LEADERSHIPADVICE;//领导批示
    private int F_BIP_LEADER;
  private  String Fname;
}
