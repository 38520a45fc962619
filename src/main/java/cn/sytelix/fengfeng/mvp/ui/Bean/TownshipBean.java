/*
 * Holds one record made of flat fields: bill number, names, phone numbers, a type name, a people
 * count, event details and result, the person on duty, receptionist details, three category
 * levels, images, an address, an ID card number and a creation date. Each getter and setter moves
 * one field in or out with no checks or conversion. The integer fields read 0 and the strings read
 * null until set, and no field is computed from another.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class TownshipBean {
    private int FID;

    public String getFBILLNO() {
        return FBILLNO;
    }

    public void setFBILLNO(String FBILLNO) {
        this.FBILLNO = FBILLNO;
    }

    /**
     * FNAME and F_BIP_NAMES are separate strings, and nothing here copies one into the other, so
     * callers choose which one to fill.
     */
    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    /**
     * This mobile number is independent of F_BIP_RECEPTERTEL; both are plain text and neither
     * format is checked.
     */
    public String getF_BIP_TELS() {
        return F_BIP_TELS;
    }

    public void setF_BIP_TELS(String f_BIP_TELS) {
        F_BIP_TELS = f_BIP_TELS;
    }

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }

    private String FBILLNO;
    private String FNAME;

    /**
     * The people count is a primitive int, so an absent count cannot be told apart from a count of
     * 0.
     */
    public int getF_BIP_PEOPLENUM() {
        return F_BIP_PEOPLENUM;
    }

    public void setF_BIP_PEOPLENUM(int f_BIP_PEOPLENUM) {
        F_BIP_PEOPLENUM = f_BIP_PEOPLENUM;
    }

    public String getF_BIP_EVENTDETAILS() {
        return F_BIP_EVENTDETAILS;
    }

    public void setF_BIP_EVENTDETAILS(String f_BIP_EVENTDETAILS) {
        F_BIP_EVENTDETAILS = f_BIP_EVENTDETAILS;
    }

    /**
     * Event details and result are free text of any length, and both read null before being set.
     */
    public String getF_BIP_EVENTRESULT() {
        return F_BIP_EVENTRESULT;
    }

    public void setF_BIP_EVENTRESULT(String f_BIP_EVENTRESULT) {
        F_BIP_EVENTRESULT = f_BIP_EVENTRESULT;
    }

    public String getF_BIP_DUTYMAN() {
        return F_BIP_DUTYMAN;
    }

    public void setF_BIP_DUTYMAN(String f_BIP_DUTYMAN) {
        F_BIP_DUTYMAN = f_BIP_DUTYMAN;
    }

    public String getF_BIP_RECEPTERTEL() {
        return F_BIP_RECEPTERTEL;
    }

    public void setF_BIP_RECEPTERTEL(String f_BIP_RECEPTERTEL) {
        F_BIP_RECEPTERTEL = f_BIP_RECEPTERTEL;
    }

    public String getF_BIP_OUTLOOK() {
        return F_BIP_OUTLOOK;
    }

    public void setF_BIP_OUTLOOK(String f_BIP_OUTLOOK) {
        F_BIP_OUTLOOK = f_BIP_OUTLOOK;
    }

    public String getF_BIP_HEADIMAGE() {
        return F_BIP_HEADIMAGE;
    }

    public void setF_BIP_HEADIMAGE(String f_BIP_HEADIMAGE) {
        F_BIP_HEADIMAGE = f_BIP_HEADIMAGE;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    /**
     * The creation date-time is kept as unparsed text, so ordering records by it needs parsing by
     * the caller.
     */
    public String getFCREATEDATE() {
        return FCREATEDATE;
    }

    public void setFCREATEDATE(String FCREATEDATE) {
        this.FCREATEDATE = FCREATEDATE;
    }

    private   String  F_BIP_NAMES;
    private String  F_BIP_TELS;//手机
    private String FIRSTCLASS;

    public String getF_BIP_NAMES() {
        return F_BIP_NAMES;
    }

    public void setF_BIP_NAMES(String f_BIP_NAMES) {
        F_BIP_NAMES = f_BIP_NAMES;
    }

    /**
     * FIRSTCLASS, SECONDCLASS and THIRDCLASS are set independently, and setting one level neither
     * checks nor clears the others.
     */
    public String getFIRSTCLASS() {
        return FIRSTCLASS;
    }

    public void setFIRSTCLASS(String FIRSTCLASS) {
        this.FIRSTCLASS = FIRSTCLASS;
    }

    public String getSECONDCLASS() {
        return SECONDCLASS;
    }

    public void setSECONDCLASS(String SECONDCLASS) {
        this.SECONDCLASS = SECONDCLASS;
    }

    public String getTHIRDCLASS() {
        return THIRDCLASS;
    }

    public void setTHIRDCLASS(String THIRDCLASS) {
        this.THIRDCLASS = THIRDCLASS;
    }

    /**
     * imageTX, HEADIMAGEPATH and F_BIP_HEADIMAGE are three separate image strings. Setting one
     * does not update the others, and none of them is loaded or validated here.
     */
    public String getImageTX() {
        return imageTX;
    }

    public void setImageTX(String imageTX) {
        this.imageTX = imageTX;
    }
    private String  TYPENAME; //个经济体

    public String getHEADIMAGEPATH() {
        return HEADIMAGEPATH;
    }

    public void setHEADIMAGEPATH(String HEADIMAGEPATH) {
        this.HEADIMAGEPATH = HEADIMAGEPATH;
    }

    private String HEADIMAGEPATH;// 头像
    private String imageTX;

    private String SECONDCLASS;
    private String THIRDCLASS;

    public String getF_BIP_CARDADDRESS() {
        return F_BIP_CARDADDRESS;
    }

    public void setF_BIP_CARDADDRESS(String f_BIP_CARDADDRESS) {
        F_BIP_CARDADDRESS = f_BIP_CARDADDRESS;
    }

    private String F_BIP_CARDADDRESS; //地址

    /**
     * The ID card number is text, so leading zeros and letters are kept exactly as set.
     */
    public String getF_BIP_IDCARD() {
        return F_BIP_IDCARD;
    }

    public void setF_BIP_IDCARD(String f_BIP_IDCARD) {
        F_BIP_IDCARD = f_BIP_IDCARD;
    }

    private  String F_BIP_IDCARD; //身份证号

    public String getF_BIP_RECEPTERDUTY() {
        return F_BIP_RECEPTERDUTY;
    }

    public void setF_BIP_RECEPTERDUTY(String f_BIP_RECEPTERDUTY) {
        F_BIP_RECEPTERDUTY = f_BIP_RECEPTERDUTY;
    }

    private String F_BIP_RECEPTERDUTY;//职务
    private int F_BIP_PEOPLENUM;
    private String  F_BIP_EVENTDETAILS;  //事件详情
    private String F_BIP_EVENTRESULT;  //处理结果

    private    String  F_BIP_DUTYMAN;
    private    String  F_BIP_RECEPTERTEL;//联系方式
    private  String F_BIP_OUTLOOK;//政治面貌
    private String F_BIP_HEADIMAGE;   //接待员头像
    private String FCREATEDATE;//   日期时间


}
