/*
 * Holds one registration record as flat fields: a bill number, document and bill status, creator,
 * modifier and auditor IDs with their dates, and the registered person's identity, contact and
 * background details. It also holds three category levels, event details, petition counters and
 * flags, and two point values. Every accessor reads or writes one field with no validation or
 * conversion, so values leave exactly as they were set. Integer fields read 0 and string fields
 * read null until a setter runs, and no field is derived from another.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class UntreatedBean {
    /**
     * Integer record key: an unpopulated instance reports 0, which callers cannot tell apart from
     * a real key of 0.
     */
    private int FID;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFBILLNO() {
        return FBILLNO;
    }

    public void setFBILLNO(String FBILLNO) {
        this.FBILLNO = FBILLNO;
    }

    /**
     * Document status is a separate field from FBILLSTATUS, and setting either one leaves the
     * other unchanged.
     */
    public String getFDOCUMENTSTATUS() {
        return FDOCUMENTSTATUS;
    }

    public void setFDOCUMENTSTATUS(String FDOCUMENTSTATUS) {
        this.FDOCUMENTSTATUS = FDOCUMENTSTATUS;
    }

    /**
     * Creator, modifier and auditor IDs are primitive ints, so a missing person reads as 0 rather
     * than null.
     */
    public int getFCREATORID() {
        return FCREATORID;
    }

    public void setFCREATORID(int FCREATORID) {
        this.FCREATORID = FCREATORID;
    }

    /**
     * All dates in this class, including the creation, modification, audit, event and birth dates,
     * are plain strings. No format is checked, so sorting or comparing them needs parsing by the
     * caller.
     */
    public String getFCREATEDATE() {
        return FCREATEDATE;
    }

    public void setFCREATEDATE(String FCREATEDATE) {
        this.FCREATEDATE = FCREATEDATE;
    }

    public int getFMODIFIERID() {
        return FMODIFIERID;
    }

    public void setFMODIFIERID(int FMODIFIERID) {
        this.FMODIFIERID = FMODIFIERID;
    }

    public String getFMODIFYDATE() {
        return FMODIFYDATE;
    }

    public void setFMODIFYDATE(String FMODIFYDATE) {
        this.FMODIFYDATE = FMODIFYDATE;
    }

    public int getF_BIP_AUDITORID() {
        return F_BIP_AUDITORID;
    }

    public void setF_BIP_AUDITORID(int f_BIP_AUDITORID) {
        F_BIP_AUDITORID = f_BIP_AUDITORID;
    }

    public String getF_BIP_AUDITDATE() {
        return F_BIP_AUDITDATE;
    }

    public void setF_BIP_AUDITDATE(String f_BIP_AUDITDATE) {
        F_BIP_AUDITDATE = f_BIP_AUDITDATE;
    }

    public String getF_BIP_REGISTNUMBER() {
        return F_BIP_REGISTNUMBER;
    }

    public void setF_BIP_REGISTNUMBER(String f_BIP_REGISTNUMBER) {
        F_BIP_REGISTNUMBER = f_BIP_REGISTNUMBER;
    }

    public String getF_BIP_NAME() {
        return F_BIP_NAME;
    }

    public void setF_BIP_NAME(String f_BIP_NAME) {
        F_BIP_NAME = f_BIP_NAME;
    }

    public String getF_BIP_ORGANIZATIONNAME() {
        return F_BIP_ORGANIZATIONNAME;
    }

    public void setF_BIP_ORGANIZATIONNAME(String f_BIP_ORGANIZATIONNAME) {
        F_BIP_ORGANIZATIONNAME = f_BIP_ORGANIZATIONNAME;
    }

    /**
     * Quantity is held as text rather than a number. Any string, including an empty or non-numeric
     * one, is accepted and must be parsed by the caller before any arithmetic.
     */
    public String getF_BIP_QUANTITY() {
        return F_BIP_QUANTITY;
    }

    public void setF_BIP_QUANTITY(String f_BIP_QUANTITY) {
        F_BIP_QUANTITY = f_BIP_QUANTITY;
    }

    /**
     * The ID card number is text, so leading zeros and letters are kept exactly as set.
     */
    public String getF_BIP_ID() {
        return F_BIP_ID;
    }

    public void setF_BIP_ID(String f_BIP_ID) {
        F_BIP_ID = f_BIP_ID;
    }

    public String getF_BIP_TEL() {
        return F_BIP_TEL;
    }

    public void setF_BIP_TEL(String f_BIP_TEL) {
        F_BIP_TEL = f_BIP_TEL;
    }

    public String getF_BIP_ADDRESS() {
        return F_BIP_ADDRESS;
    }

    public void setF_BIP_ADDRESS(String f_BIP_ADDRESS) {
        F_BIP_ADDRESS = f_BIP_ADDRESS;
    }

    public String getF_BIP_PARTNER() {
        return F_BIP_PARTNER;
    }

    public void setF_BIP_PARTNER(String f_BIP_PARTNER) {
        F_BIP_PARTNER = f_BIP_PARTNER;
    }

    public String getF_BIP_DATE() {
        return F_BIP_DATE;
    }

    public void setF_BIP_DATE(String f_BIP_DATE) {
        F_BIP_DATE = f_BIP_DATE;
    }

    public String getF_BIP_SIGN() {
        return F_BIP_SIGN;
    }

    public void setF_BIP_SIGN(String f_BIP_SIGN) {
        F_BIP_SIGN = f_BIP_SIGN;
    }

    public String getF_BIP_REMARKS() {
        return F_BIP_REMARKS;
    }

    public void setF_BIP_REMARKS(String f_BIP_REMARKS) {
        F_BIP_REMARKS = f_BIP_REMARKS;
    }

    public String getF_BIP_CLASSIFYS() {
        return F_BIP_CLASSIFYS;
    }

    public void setF_BIP_CLASSIFYS(String f_BIP_CLASSIFYS) {
        F_BIP_CLASSIFYS = f_BIP_CLASSIFYS;
    }

    /**
     * Nation, native place, sex and political outlook are free-text strings, and this class has no
     * fixed set of allowed values for them.
     */
    public String getF_BIP_NATION() {
        return F_BIP_NATION;
    }

    public void setF_BIP_NATION(String f_BIP_NATION) {
        F_BIP_NATION = f_BIP_NATION;
    }

    public String getF_BIP_NATIVEPLACE() {
        return F_BIP_NATIVEPLACE;
    }

    public void setF_BIP_NATIVEPLACE(String f_BIP_NATIVEPLACE) {
        F_BIP_NATIVEPLACE = f_BIP_NATIVEPLACE;
    }

    public String getF_BIP_BIRTHDATE() {
        return F_BIP_BIRTHDATE;
    }

    public void setF_BIP_BIRTHDATE(String f_BIP_BIRTHDATE) {
        F_BIP_BIRTHDATE = f_BIP_BIRTHDATE;
    }

    /**
     * F_BIP_NAME1 is stored apart from F_BIP_NAME, so the registering person's name and the
     * registered person's name never overwrite each other.
     */
    public String getF_BIP_NAME1() {
        return F_BIP_NAME1;
    }

    public void setF_BIP_NAME1(String f_BIP_NAME1) {
        F_BIP_NAME1 = f_BIP_NAME1;
    }

    /**
     * Unlike the integer creator and auditor IDs, this user ID is a string, so comparing the two
     * kinds needs a conversion.
     */
    public String getF_BIP_USERID() {
        return F_BIP_USERID;
    }

    public void setF_BIP_USERID(String f_BIP_USERID) {
        F_BIP_USERID = f_BIP_USERID;
    }

    public String getF_BIP_SEX() {
        return F_BIP_SEX;
    }

    public void setF_BIP_SEX(String f_BIP_SEX) {
        F_BIP_SEX = f_BIP_SEX;
    }

    /**
     * Both image fields hold strings only, and this class neither loads nor checks the images they
     * refer to.
     */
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

    /**
     * The three category levels have independent setters. Setting a lower level does not fill in
     * or clear its parents, so callers must keep the levels consistent.
     */
    public String getF_BIP_THIRDCLASS() {
        return F_BIP_THIRDCLASS;
    }

    public void setF_BIP_THIRDCLASS(String f_BIP_THIRDCLASS) {
        F_BIP_THIRDCLASS = f_BIP_THIRDCLASS;
    }

    public String getF_BIP_SECONDCLASS() {
        return F_BIP_SECONDCLASS;
    }

    public void setF_BIP_SECONDCLASS(String f_BIP_SECONDCLASS) {
        F_BIP_SECONDCLASS = f_BIP_SECONDCLASS;
    }

    public String getF_BIP_FIRSTCLASS() {
        return F_BIP_FIRSTCLASS;
    }

    public void setF_BIP_FIRSTCLASS(String f_BIP_FIRSTCLASS) {
        F_BIP_FIRSTCLASS = f_BIP_FIRSTCLASS;
    }

    public String getF_BIP_DETAILSEVENT() {
        return F_BIP_DETAILSEVENT;
    }

    public void setF_BIP_DETAILSEVENT(String f_BIP_DETAILSEVENT) {
        F_BIP_DETAILSEVENT = f_BIP_DETAILSEVENT;
    }

    /**
     * Stored as a plain int with no range check, so any value is accepted, and 0 is also what an
     * unset instance returns.
     */
    public int getF_BIP_PETITIONTYPE() {
        return F_BIP_PETITIONTYPE;
    }

    public void setF_BIP_PETITIONTYPE(int f_BIP_PETITIONTYPE) {
        F_BIP_PETITIONTYPE = f_BIP_PETITIONTYPE;
    }

    public int getF_BIP_BASE() {
        return F_BIP_BASE;
    }

    public void setF_BIP_BASE(int f_BIP_BASE) {
        F_BIP_BASE = f_BIP_BASE;
    }

    /**
     * The petition count reads 0 before being set, and negative values are not rejected.
     */
    public int getF_BIP_PETITIONNUM() {
        return F_BIP_PETITIONNUM;
    }

    public void setF_BIP_PETITIONNUM(int f_BIP_PETITIONNUM) {
        F_BIP_PETITIONNUM = f_BIP_PETITIONNUM;
    }

    public String getF_BIP_POLITICALOUTLOOK() {
        return F_BIP_POLITICALOUTLOOK;
    }

    public void setF_BIP_POLITICALOUTLOOK(String f_BIP_POLITICALOUTLOOK) {
        F_BIP_POLITICALOUTLOOK = f_BIP_POLITICALOUTLOOK;
    }

    /**
     * This flag is a string, not a boolean, so callers must compare text, and null means unset.
     */
    public String getF_BIP_ISSENDMESSAGE() {
        return F_BIP_ISSENDMESSAGE;
    }

    public void setF_BIP_ISSENDMESSAGE(String f_BIP_ISSENDMESSAGE) {
        F_BIP_ISSENDMESSAGE = f_BIP_ISSENDMESSAGE;
    }

    /**
     * F_BIP_INTEGER and F_BIP_REINTEGER are two separate ints, and writing one never changes the
     * other.
     */
    public int getF_BIP_INTEGER() {
        return F_BIP_INTEGER;
    }

    public void setF_BIP_INTEGER(int f_BIP_INTEGER) {
        F_BIP_INTEGER = f_BIP_INTEGER;
    }

    public int getF_BIP_REINTEGER() {
        return F_BIP_REINTEGER;
    }

    public void setF_BIP_REINTEGER(int f_BIP_REINTEGER) {
        F_BIP_REINTEGER = f_BIP_REINTEGER;
    }

    public String getFBILLSTATUS() {
        return FBILLSTATUS;
    }

    public void setFBILLSTATUS(String FBILLSTATUS) {
        this.FBILLSTATUS = FBILLSTATUS;
    }

    /**
     * Bill number and registration number are separate strings. Neither is generated here, so
     * callers must set both.
     */
    private String  FBILLNO;
    private String  FDOCUMENTSTATUS;
    private int FCREATORID;
    private String  FCREATEDATE;
    private int FMODIFIERID;
    private String  FMODIFYDATE;
    private int F_BIP_AUDITORID;  //审批上人ID
    private String  F_BIP_AUDITDATE;//审批日期
    private String  F_BIP_REGISTNUMBER;//登记编号
    private String  F_BIP_NAME;//姓名
    private String  F_BIP_ORGANIZATIONNAME;//单位名称
    private String  F_BIP_QUANTITY;//数量
    private String  F_BIP_ID;//身份证号
    private String  F_BIP_TEL;//电话
    private   String F_BIP_ADDRESS;//地址
    private String   F_BIP_PARTNER;//同伙
    private  String F_BIP_DATE; //日期
    private String F_BIP_SIGN;//事件标识
    private  String F_BIP_REMARKS;//备注
    private  String  F_BIP_CLASSIFYS; //人员类别
    private   String F_BIP_NATION;//民族
    private  String  F_BIP_NATIVEPLACE;//籍贯
    private   String F_BIP_BIRTHDATE;//出生日期
    private String  F_BIP_NAME1;//登记人
    private  String F_BIP_USERID;//被邀用户填写
    private  String  F_BIP_SEX;//性别
    private String F_BIP_IDCARDIMAGE;//身份证图片
    private String  F_BIP_RECENTIMAGE;//近照
    private  String  F_BIP_THIRDCLASS;//隶属于三级分类
    private  String  F_BIP_SECONDCLASS;//隶属于二级分类
    private  String F_BIP_FIRSTCLASS;//隶属于一级分类
    private  String  F_BIP_DETAILSEVENT;//事件详情
    private int F_BIP_PETITIONTYPE;//是否越级上访
    private  int F_BIP_BASE;//底层上访人员
    private  int F_BIP_PETITIONNUM;//上访次数
    private    String F_BIP_POLITICALOUTLOOK;//政治面貌
    private String F_BIP_ISSENDMESSAGE;//是否短信清单推送
    private  int F_BIP_INTEGER;//修改积分
    private   int   F_BIP_REINTEGER; //修改积分

    /**
     * The archive flag is also text and reads null until set.
     */
    public String getF_BIP_ISKEEP() {
        return F_BIP_ISKEEP;
    }

    public void setF_BIP_ISKEEP(String f_BIP_ISKEEP) {
        F_BIP_ISKEEP = f_BIP_ISKEEP;
    }

    private String  FBILLSTATUS;//状态
    private String  F_BIP_ISKEEP;//是否存档
}
