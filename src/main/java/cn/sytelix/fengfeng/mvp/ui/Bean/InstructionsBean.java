/*
 * Holds one entry as a record id, an entry id and a sequence number, together with the person and
 * text fields stored beside them. Every accessor stores and returns values unchanged, so ordering
 * entries by FSeq or grouping them by FID is left to the caller.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class InstructionsBean {
    private int FID;//主键ID
    private String name;//审核批示人
    private int FEntryID;//明细ID
    /**
     * Only a stored number; this class does not keep it unique or consecutive across entries.
     */
    private int FSeq;//明细序号
    private int F_BIP_GREATMANAGER0;//批示领导ID
    /**
     * Stored as text exactly as received, so no time zone or format is applied here.
     */
    private String F_BIP_GREATMANAGERADVICETIME;//批示时间
    /**
     * This flag and the next are Strings, not booleans, so callers compare text and must allow for
     * null when the value was never set.
     */
    private String F_BIP_ISPOSTCLOUDMESSAGE;
    private String F_BIP_ISPOSTYUNMESSAGE;
    private String F_BIP_GREATMANAGEROPINIONDETAILS;//批示意见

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

    public int getF_BIP_GREATMANAGER0() {
        return F_BIP_GREATMANAGER0;
    }

    public void setF_BIP_GREATMANAGER0(int F_BIP_GREATMANAGER0) {
        this.F_BIP_GREATMANAGER0 = F_BIP_GREATMANAGER0;
    }

    public String getF_BIP_GREATMANAGERADVICETIME() {
        return F_BIP_GREATMANAGERADVICETIME;
    }

    public void setF_BIP_GREATMANAGERADVICETIME(String f_BIP_GREATMANAGERADVICETIME) {
        F_BIP_GREATMANAGERADVICETIME = f_BIP_GREATMANAGERADVICETIME;
    }

    public String getF_BIP_GREATMANAGEROPINIONDETAILS() {
        return F_BIP_GREATMANAGEROPINIONDETAILS;
    }

    public void setF_BIP_GREATMANAGEROPINIONDETAILS(String f_BIP_GREATMANAGEROPINIONDETAILS) {
        F_BIP_GREATMANAGEROPINIONDETAILS = f_BIP_GREATMANAGEROPINIONDETAILS;
    }

    public String getF_BIP_ISPOSTCLOUDMESSAGE() {
        return F_BIP_ISPOSTCLOUDMESSAGE;
    }

    public void setF_BIP_ISPOSTCLOUDMESSAGE(String f_BIP_ISPOSTCLOUDMESSAGE) {
        F_BIP_ISPOSTCLOUDMESSAGE = f_BIP_ISPOSTCLOUDMESSAGE;
    }

    public String getF_BIP_ISPOSTYUNMESSAGE() {
        return F_BIP_ISPOSTYUNMESSAGE;
    }

    public void setF_BIP_ISPOSTYUNMESSAGE(String f_BIP_ISPOSTYUNMESSAGE) {
        F_BIP_ISPOSTYUNMESSAGE = f_BIP_ISPOSTYUNMESSAGE;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
