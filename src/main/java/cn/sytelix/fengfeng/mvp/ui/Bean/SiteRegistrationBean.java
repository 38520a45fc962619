/*
 * Holds one registration as a flat set of private fields with a getter and setter each, grouping
 * ids, contact and identity details, classification Strings and image references. Each accessor
 * touches only its own field, so members share no state and calls need no order, and accessors do
 * not follow declaration order. No value is checked, converted or derived from another: dates,
 * flags and ids are kept as the caller supplied them, Strings start as null and ints as 0.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class SiteRegistrationBean {

    /**
     * FID, F_BIP_PETITIONNUM and sfcs are the only int fields; each defaults to 0, so an unset
     * value reads back the same as a zero.
     */
    private int FID;
    private String FBILLNO;//信访编号
    private String FDOCUMENTSTATUS;//单据状态
    /**
     * A String with no parsing, so ordering records by it compares text, not time.
     */
    private String FCREATEDATE;//信访时间
    private String F_BIP_NAME;//信访人
    /**
     * F_BIP_TEL, F_BIP_GovernanceUnitTel and Phone are three separate fields; setting one never
     * fills the others.
     */
    private String F_BIP_TEL;//补充联系方式
    /**
     * Held as a String, which keeps leading zeros and any trailing letter that a numeric type
     * would lose.
     */
    private String F_BIP_USERID;//信访人身份证号
    private String F_BIP_DETAILSEVENT;//信件内容
    private String F_BIP_IMAGE;//信件相关图片
    private String F_BIP_ADDRESS;//信件来源
    /**
     * Stored as a String like F_BIP_IsRepeatVisit and F_BIP_ISSENDMESSAGE, so this class does not
     * limit it to two values and any test on it compares text.
     */
    private String F_BIP_ISGRROUPVISIT;//是否集体访
    private String F_BIP_GovernanceUnit;//事项来源
    private String F_BIP_GovernanceUnitTel;//联系方式
    /**
     * The three classification Strings are independent; nothing here checks that the second or
     * third agrees with the first, and any of them may be null.
     */
    private String FirstClassify;//信访类型1
    private String SecondClassify;//信访类型2
    private String ThirdClassify;//信访类型3
    private String ZhuGuan;//主管部门
    private String Phone;
    private String F_BIP_CREATOROPENID;
    private int F_BIP_PETITIONNUM;
    private String F_BIP_PetitionType;
    private String F_BIP_CREATEPERSONNAME;
    private String F_BIP_SEX;
    private String F_BIP_NATION;
    private String F_BIP_BIRTHDATE;
    private String F_BIP_NATIVEPLACE;
    private String F_BIP_LIVEADDRESS;
    private String F_BIP_IDCARDIMAGE;
    private String F_BIP_RECENTIMAGE;
    private String F_BIP_POLITICALOUTLOOK;
    private String F_BIP_IsRepeatVisit;
    private String F_BIP_ISSENDMESSAGE;
    /**
     * imageTX, F_BIP_IMAGE, F_BIP_IDCARDIMAGE and F_BIP_RECENTIMAGE are all plain Strings stored
     * as given; this class never loads or checks what they refer to.
     */
    private String imageTX;//头像地址
    private int sfcs;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getF_BIP_IsRepeatVisit() {
        return F_BIP_IsRepeatVisit;
    }

    /**
     * Assigning without this works only because the parameter begins with a lower-case letter;
     * renaming it to match the field exactly would make the assignment target the parameter and
     * leave the field unchanged. Every setter written this way in the class has the same
     * dependency.
     */
    public void setF_BIP_IsRepeatVisit(String f_BIP_IsRepeatVisit) {
        F_BIP_IsRepeatVisit = f_BIP_IsRepeatVisit;
    }

    public String getFBILLNO() {
        return FBILLNO;
    }

    public void setFBILLNO(String FBILLNO) {
        this.FBILLNO = FBILLNO;
    }

    public String getFDOCUMENTSTATUS() {
        return FDOCUMENTSTATUS;
    }

    public void setFDOCUMENTSTATUS(String FDOCUMENTSTATUS) {
        this.FDOCUMENTSTATUS = FDOCUMENTSTATUS;
    }

    public String getFCREATEDATE() {
        return FCREATEDATE;
    }

    public void setFCREATEDATE(String FCREATEDATE) {
        this.FCREATEDATE = FCREATEDATE;
    }

    public String getF_BIP_NAME() {
        return F_BIP_NAME;
    }

    /**
     * String setters store the reference as passed, with no trimming and no null check; passing
     * null clears the field.
     */
    public void setF_BIP_NAME(String f_BIP_NAME) {
        F_BIP_NAME = f_BIP_NAME;
    }

    public String getF_BIP_TEL() {
        return F_BIP_TEL;
    }

    public void setF_BIP_TEL(String f_BIP_TEL) {
        F_BIP_TEL = f_BIP_TEL;
    }

    public String getF_BIP_USERID() {
        return F_BIP_USERID;
    }

    public void setF_BIP_USERID(String f_BIP_USERID) {
        F_BIP_USERID = f_BIP_USERID;
    }

    public String getF_BIP_DETAILSEVENT() {
        return F_BIP_DETAILSEVENT;
    }

    public void setF_BIP_DETAILSEVENT(String f_BIP_DETAILSEVENT) {
        F_BIP_DETAILSEVENT = f_BIP_DETAILSEVENT;
    }

    public String getF_BIP_IMAGE() {
        return F_BIP_IMAGE;
    }

    public void setF_BIP_IMAGE(String f_BIP_IMAGE) {
        F_BIP_IMAGE = f_BIP_IMAGE;
    }

    public String getF_BIP_ADDRESS() {
        return F_BIP_ADDRESS;
    }

    public void setF_BIP_ADDRESS(String f_BIP_ADDRESS) {
        F_BIP_ADDRESS = f_BIP_ADDRESS;
    }

    public String getF_BIP_ISGRROUPVISIT() {
        return F_BIP_ISGRROUPVISIT;
    }

    public void setF_BIP_ISGRROUPVISIT(String f_BIP_ISGRROUPVISIT) {
        F_BIP_ISGRROUPVISIT = f_BIP_ISGRROUPVISIT;
    }

    public String getF_BIP_GovernanceUnit() {
        return F_BIP_GovernanceUnit;
    }

    public void setF_BIP_GovernanceUnit(String f_BIP_GovernanceUnit) {
        F_BIP_GovernanceUnit = f_BIP_GovernanceUnit;
    }

    public String getF_BIP_GovernanceUnitTel() {
        return F_BIP_GovernanceUnitTel;
    }

    public void setF_BIP_GovernanceUnitTel(String f_BIP_GovernanceUnitTel) {
        F_BIP_GovernanceUnitTel = f_BIP_GovernanceUnitTel;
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

    public String getF_BIP_CREATOROPENID() {
        return F_BIP_CREATOROPENID;
    }

    public void setF_BIP_CREATOROPENID(String f_BIP_CREATOROPENID) {
        F_BIP_CREATOROPENID = f_BIP_CREATOROPENID;
    }

    public int getF_BIP_PETITIONNUM() {
        return F_BIP_PETITIONNUM;
    }

    public void setF_BIP_PETITIONNUM(int f_BIP_PETITIONNUM) {
        // Any int is accepted here, including negative values.
        F_BIP_PETITIONNUM = f_BIP_PETITIONNUM;
    }

    public String getF_BIP_PetitionType() {
        return F_BIP_PetitionType;
    }

    public void setF_BIP_PetitionType(String f_BIP_PetitionType) {
        F_BIP_PetitionType = f_BIP_PetitionType;
    }

    public String getF_BIP_CREATEPERSONNAME() {
        return F_BIP_CREATEPERSONNAME;
    }

    public void setF_BIP_CREATEPERSONNAME(String f_BIP_CREATEPERSONNAME) {
        F_BIP_CREATEPERSONNAME = f_BIP_CREATEPERSONNAME;
    }

    public String getF_BIP_SEX() {
        return F_BIP_SEX;
    }

    public void setF_BIP_SEX(String f_BIP_SEX) {
        F_BIP_SEX = f_BIP_SEX;
    }

    public String getF_BIP_NATION() {
        return F_BIP_NATION;
    }

    public void setF_BIP_NATION(String f_BIP_NATION) {
        F_BIP_NATION = f_BIP_NATION;
    }

    public String getF_BIP_BIRTHDATE() {
        return F_BIP_BIRTHDATE;
    }

    public void setF_BIP_BIRTHDATE(String f_BIP_BIRTHDATE) {
        F_BIP_BIRTHDATE = f_BIP_BIRTHDATE;
    }

    public String getF_BIP_NATIVEPLACE() {
        return F_BIP_NATIVEPLACE;
    }

    public void setF_BIP_NATIVEPLACE(String f_BIP_NATIVEPLACE) {
        F_BIP_NATIVEPLACE = f_BIP_NATIVEPLACE;
    }

    public String getF_BIP_LIVEADDRESS() {
        return F_BIP_LIVEADDRESS;
    }

    public void setF_BIP_LIVEADDRESS(String f_BIP_LIVEADDRESS) {
        F_BIP_LIVEADDRESS = f_BIP_LIVEADDRESS;
    }

    public String getF_BIP_IDCARDIMAGE() {
        return F_BIP_IDCARDIMAGE;
    }

    public void setF_BIP_IDCARDIMAGE(String f_BIP_IDCARDIMAGE) {
        F_BIP_IDCARDIMAGE = f_BIP_IDCARDIMAGE;
    }

    public String getF_BIP_RECENTIMAGE() {
        return F_BIP_RECENTIMAGE;
    }

    public void setF_BIP_RECENTIMAGE(String f_BIP_RECENTIMAGE) {
        F_BIP_RECENTIMAGE = f_BIP_RECENTIMAGE;
    }

    public String getF_BIP_POLITICALOUTLOOK() {
        return F_BIP_POLITICALOUTLOOK;
    }

    public void setF_BIP_POLITICALOUTLOOK(String f_BIP_POLITICALOUTLOOK) {
        F_BIP_POLITICALOUTLOOK = f_BIP_POLITICALOUTLOOK;
    }

    public String getF_BIP_ISSENDMESSAGE() {
        return F_BIP_ISSENDMESSAGE;
    }

    public void setF_BIP_ISSENDMESSAGE(String f_BIP_ISSENDMESSAGE) {
        F_BIP_ISSENDMESSAGE = f_BIP_ISSENDMESSAGE;
    }

    public String getImageTX() {
        return imageTX;
    }

    public void setImageTX(String imageTX) {
        this.imageTX = imageTX;
    }

    public int getSfcs() {
        return sfcs;
    }

    public void setSfcs(int sfcs) {
        this.sfcs = sfcs;
    }
}
