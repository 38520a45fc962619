/*
 * Holds one record as private fields behind plain getters and setters, with no constructor,
 * parsing or validation. Ids and the two counts are int, text and date-like values are String, and
 * imageLJ is Object. Fields are independent and changing one never updates another. Callers keep
 * related fields, such as FirstClassify, SecondClassify and ThirdClassify, in step themselves.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class AttentionBean {

    private int FID;
    /**
     * FID and FUSERID are separate ints defaulting to 0, so an unset id reads the same as a stored
     * 0.
     */
    private int FUSERID;
    /**
     * F_BIP_DATETIME and F_BIP_CREATEDATE hold String values exactly as set and nothing parses
     * them. Sorting or comparing them as text only gives time order if every value uses one
     * fixed-width format.
     */
    private String F_BIP_DATETIME;
    private String F_BIP_PETITIONER;
    private String F_BIP_PetitionType;
    private String F_BIP_CREATEDATE;
    private String FirstClassify;
    private String SecondClassify;
    private String ThirdClassify;
    private String F_BIP_GovernanceUnit;
    private String ZhuGuan;
    private String Phone;
    /**
     * imageLJ accepts any Object. Casting the result of getImageLJ to a specific type throws
     * ClassCastException if a different type was stored.
     */
    private Object imageLJ;
    /**
     * LDPSQTY and GZRQTY take any int, negative included, with no range check.
     */
    private int LDPSQTY;
    private int GZRQTY;
    public int getFUSERID() {
        return FUSERID;
    }

    public void setFUSERID(int FUSERID) {
        this.FUSERID = FUSERID;
    }

    public String getF_BIP_DATETIME() {
        return F_BIP_DATETIME;
    }

    public void setF_BIP_DATETIME(String f_BIP_DATETIME) {
        F_BIP_DATETIME = f_BIP_DATETIME;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getF_BIP_PETITIONER() {
        return F_BIP_PETITIONER;
    }

    public void setF_BIP_PETITIONER(String f_BIP_PETITIONER) {
        F_BIP_PETITIONER = f_BIP_PETITIONER;
    }

    public String getF_BIP_PetitionType() {
        return F_BIP_PetitionType;
    }

    public void setF_BIP_PetitionType(String f_BIP_PetitionType) {
        F_BIP_PetitionType = f_BIP_PetitionType;
    }

    public String getF_BIP_CREATEDATE() {
        return F_BIP_CREATEDATE;
    }

    public void setF_BIP_CREATEDATE(String f_BIP_CREATEDATE) {
        F_BIP_CREATEDATE = f_BIP_CREATEDATE;
    }

    public String getFirstClassify() {
        return FirstClassify;
    }

    public void setFirstClassify(String firstClassify) {
        FirstClassify = firstClassify;
    }

    public String getSecondClassify() {
        return SecondClassify;
    }

    public void setSecondClassify(String secondClassify) {
        SecondClassify = secondClassify;
    }

    public String getThirdClassify() {
        return ThirdClassify;
    }

    public void setThirdClassify(String thirdClassify) {
        ThirdClassify = thirdClassify;
    }

    public String getF_BIP_GovernanceUnit() {
        return F_BIP_GovernanceUnit;
    }

    public void setF_BIP_GovernanceUnit(String f_BIP_GovernanceUnit) {
        F_BIP_GovernanceUnit = f_BIP_GovernanceUnit;
    }

    public String getZhuGuan() {
        return ZhuGuan;
    }

    public void setZhuGuan(String zhuGuan) {
        ZhuGuan = zhuGuan;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public Object getImageLJ() {
        return imageLJ;
    }

    public void setImageLJ(Object imageLJ) {
        this.imageLJ = imageLJ;
    }

    public int getLDPSQTY() {
        return LDPSQTY;
    }

    public void setLDPSQTY(int LDPSQTY) {
        this.LDPSQTY = LDPSQTY;
    }

    public int getGZRQTY() {
        return GZRQTY;
    }

    public void setGZRQTY(int GZRQTY) {
        this.GZRQTY = GZRQTY;
    }

}
