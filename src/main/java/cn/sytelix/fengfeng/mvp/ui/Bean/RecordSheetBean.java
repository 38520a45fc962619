/*
 * Holds one record as a flat set of private fields, each reached only through its own getter and
 * setter pair. No method reads or writes more than its own field, so members share no state and
 * calls need no order. Nothing is validated or converted: dates and image values stay Strings
 * exactly as set, unset Strings read back as null and unset int fields read back as 0.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * No equals, hashCode or toString is declared, so two instances holding identical values are still
 * unequal under the identity-based equals inherited from Object.
 */
public class RecordSheetBean {

    /**
     * Like every int field here, FID defaults to 0, so a record whose id was never set cannot be
     * told apart from one explicitly set to 0 by this class alone.
     */
    private int FID;
    private String FBILLNO;//反馈编号
    private String FDOCUMENTSTATUS;//单据状态
    private String F_BIP_TEXT;//实际办结内容
    /**
     * This and FCREATEDATE, FMODIFYDATE and F_BIP_CHECKERDATETIME are plain Strings with no
     * parsing, so sorting or comparing them works on text and depends on whatever format the
     * caller supplied.
     */
    private String F_BIP_RETURNDATETIME;//反馈时间
    /**
     * Held as a String, which keeps leading zeros and any non-digit character that a numeric type
     * would lose.
     */
    private String F_BIP_IDCARDNUM;//申请人身份证号
    private String F_BIP_RETURNPERNAME;
    private int F_BIP_RETURNUTIL;//反馈单位ID
    private String F_BIP_RETURNIMAGE;//反馈图片
    private String F_BIP_RETURNADDRESS;//反馈地址
    private String F_BIP_RETURNREMARKS;//备注
    /**
     * FCREATORID, FMODIFIERID and F_BIP_CHECKERID are independent ints; nothing here links them to
     * the matching date fields, so one can be set while the other stays null.
     */
    private int FCREATORID;//创建人ID
    private int FMODIFIERID;//修改人ID
    private String FCREATEDATE;//反馈创建日期
    private String FMODIFYDATE;//修改时间
    private int F_BIP_CHECKERID;//审核人ID
    private String F_BIP_CHECKERDATETIME;//审核时间
    private String F_BIP_PETITIONERADDRESS;
    private String F_BIP_PETITIONERNAME;//申请经办人
    private String F_BIP_IDCARDIMAGE;
    private String F_BIP_PETITIONERTEL;
    private int FPKID;
    private int Property22;
    private int FLocaleID;
    private String FNAME;
    private String FDESCRIPTION;

    public int getFID() {
        return FID;
    }

    /**
     * Setters replace the field outright and check no range, sign or duplicate, so a negative or
     * zero id is kept as given.
     */
    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFBILLNO() {
        return FBILLNO;
    }

    /**
     * String setters store the reference with no trimming; passing null clears the value, and the
     * getter then returns null.
     */
    public void setFBILLNO(String FBILLNO) {
        this.FBILLNO = FBILLNO;
    }

    public String getFDOCUMENTSTATUS() {
        return FDOCUMENTSTATUS;
    }

    public void setFDOCUMENTSTATUS(String FDOCUMENTSTATUS) {
        this.FDOCUMENTSTATUS = FDOCUMENTSTATUS;
    }

    public String getF_BIP_TEXT() {
        return F_BIP_TEXT;
    }

    public void setF_BIP_TEXT(String F_BIP_TEXT) {
        this.F_BIP_TEXT = F_BIP_TEXT;
    }

    public String getF_BIP_RETURNDATETIME() {
        return F_BIP_RETURNDATETIME;
    }

    public void setF_BIP_RETURNDATETIME(String F_BIP_RETURNDATETIME) {
        this.F_BIP_RETURNDATETIME = F_BIP_RETURNDATETIME;
    }

    public String getF_BIP_IDCARDNUM() {
        return F_BIP_IDCARDNUM;
    }

    public void setF_BIP_IDCARDNUM(String F_BIP_IDCARDNUM) {
        this.F_BIP_IDCARDNUM = F_BIP_IDCARDNUM;
    }

    public String getF_BIP_RETURNPERNAME() {
        return F_BIP_RETURNPERNAME;
    }

    public void setF_BIP_RETURNPERNAME(String F_BIP_RETURNPERNAME) {
        this.F_BIP_RETURNPERNAME = F_BIP_RETURNPERNAME;
    }

    public int getF_BIP_RETURNUTIL() {
        return F_BIP_RETURNUTIL;
    }

    public void setF_BIP_RETURNUTIL(int F_BIP_RETURNUTIL) {
        this.F_BIP_RETURNUTIL = F_BIP_RETURNUTIL;
    }

    public String getF_BIP_RETURNIMAGE() {
        return F_BIP_RETURNIMAGE;
    }

    public void setF_BIP_RETURNIMAGE(String F_BIP_RETURNIMAGE) {
        this.F_BIP_RETURNIMAGE = F_BIP_RETURNIMAGE;
    }

    public String getF_BIP_RETURNADDRESS() {
        return F_BIP_RETURNADDRESS;
    }

    public void setF_BIP_RETURNADDRESS(String F_BIP_RETURNADDRESS) {
        this.F_BIP_RETURNADDRESS = F_BIP_RETURNADDRESS;
    }

    public String getF_BIP_RETURNREMARKS() {
        return F_BIP_RETURNREMARKS;
    }

    public void setF_BIP_RETURNREMARKS(String F_BIP_RETURNREMARKS) {
        this.F_BIP_RETURNREMARKS = F_BIP_RETURNREMARKS;
    }

    public int getFCREATORID() {
        return FCREATORID;
    }

    public void setFCREATORID(int FCREATORID) {
        this.FCREATORID = FCREATORID;
    }

    public int getFMODIFIERID() {
        return FMODIFIERID;
    }

    public void setFMODIFIERID(int FMODIFIERID) {
        this.FMODIFIERID = FMODIFIERID;
    }

    public String getFCREATEDATE() {
        return FCREATEDATE;
    }

    public void setFCREATEDATE(String FCREATEDATE) {
        this.FCREATEDATE = FCREATEDATE;
    }

    public String getFMODIFYDATE() {
        return FMODIFYDATE;
    }

    public void setFMODIFYDATE(String FMODIFYDATE) {
        this.FMODIFYDATE = FMODIFYDATE;
    }

    public int getF_BIP_CHECKERID() {
        return F_BIP_CHECKERID;
    }

    public void setF_BIP_CHECKERID(int F_BIP_CHECKERID) {
        this.F_BIP_CHECKERID = F_BIP_CHECKERID;
    }

    public String getF_BIP_CHECKERDATETIME() {
        return F_BIP_CHECKERDATETIME;
    }

    public void setF_BIP_CHECKERDATETIME(String F_BIP_CHECKERDATETIME) {
        this.F_BIP_CHECKERDATETIME = F_BIP_CHECKERDATETIME;
    }

    public String getF_BIP_PETITIONERADDRESS() {
        return F_BIP_PETITIONERADDRESS;
    }

    public void setF_BIP_PETITIONERADDRESS(String F_BIP_PETITIONERADDRESS) {
        this.F_BIP_PETITIONERADDRESS = F_BIP_PETITIONERADDRESS;
    }

    public String getF_BIP_PETITIONERNAME() {
        return F_BIP_PETITIONERNAME;
    }

    public void setF_BIP_PETITIONERNAME(String F_BIP_PETITIONERNAME) {
        this.F_BIP_PETITIONERNAME = F_BIP_PETITIONERNAME;
    }

    public String getF_BIP_IDCARDIMAGE() {
        return F_BIP_IDCARDIMAGE;
    }

    public void setF_BIP_IDCARDIMAGE(String F_BIP_IDCARDIMAGE) {
        this.F_BIP_IDCARDIMAGE = F_BIP_IDCARDIMAGE;
    }

    public String getF_BIP_PETITIONERTEL() {
        return F_BIP_PETITIONERTEL;
    }

    public void setF_BIP_PETITIONERTEL(String F_BIP_PETITIONERTEL) {
        this.F_BIP_PETITIONERTEL = F_BIP_PETITIONERTEL;
    }

    public int getFPKID() {
        return FPKID;
    }

    public void setFPKID(int FPKID) {
        this.FPKID = FPKID;
    }

    public int getProperty22() {
        return Property22;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why the
     * bare assignment reaches the field; renaming the parameter to Property22 would make this
     * assign the parameter to itself and drop the value silently.
     */
    public void setProperty22(int property22) {
        Property22 = property22;
    }

    public int getFLocaleID() {
        return FLocaleID;
    }

    public void setFLocaleID(int FLocaleID) {
        this.FLocaleID = FLocaleID;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public String getFDESCRIPTION() {
        return FDESCRIPTION;
    }

    public void setFDESCRIPTION(String FDESCRIPTION) {
        this.FDESCRIPTION = FDESCRIPTION;
    }
}
