/*
 * Holds one list record as flat fields, each read and written through a plain getter and setter
 * with no checks or side effects. Several F_BIP_ fields ending in NAME are ints, while the
 * creation, modification, check and date-time fields are strings, so callers resolve ids and parse
 * dates themselves. Unset ints read 0 and unset strings read null.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * No constructor is declared, so instances are filled through setters in any order and share no
 * state.
 */
public class FocusBean {


    /**
     * F_BIP_REPORTITEM : 重点关注id
     */


    private String imageLJ;

    private String FNAME;
    private int FID;
    private String FBILLNO;
    private String FDOCUMENTSTATUS;
    private String F_BIP_REPORTITEMTYPE;
    /**
     * Despite the NAME suffix, this value is an int and holds a number rather than text. The
     * modifier, creator and checker fields below follow the same pattern.
     */
    private int F_BIP_UNITLEADERNAME;
    private String F_BIP_DATETIME;
    private String F_BIP_ROLE;
    /**
     * An int, so 0 means either unset or a real 0, and this class cannot tell the two apart.
     */
    private int F_BIP_REPORTITEM;
    private int F_BIP_MODIFIERNAME;
    private int F_BIP_ORGID;
    private int F_BIP_CREATERNAME;
    /**
     * Dates are Strings stored as received, so ordering or comparing them needs parsing outside
     * this class.
     */
    private String F_BIP_CREATEDATE;
    private String F_BIP_MODIFYDATE;
    private int F_BIP_CHECKERNAME;
    private String F_BIP_CHECKDATE;

    public String getImageLJ() {
        return imageLJ;
    }

    public void setImageLJ(String imageLJ) {
        this.imageLJ = imageLJ;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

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

    public String getFDOCUMENTSTATUS() {
        return FDOCUMENTSTATUS;
    }

    public void setFDOCUMENTSTATUS(String FDOCUMENTSTATUS) {
        this.FDOCUMENTSTATUS = FDOCUMENTSTATUS;
    }

    public String getF_BIP_REPORTITEMTYPE() {
        return F_BIP_REPORTITEMTYPE;
    }

    public void setF_BIP_REPORTITEMTYPE(String F_BIP_REPORTITEMTYPE) {
        this.F_BIP_REPORTITEMTYPE = F_BIP_REPORTITEMTYPE;
    }

    public int getF_BIP_UNITLEADERNAME() {
        return F_BIP_UNITLEADERNAME;
    }

    /**
     * The assignment works without this because the parameter starts with a lowercase f and the
     * field with an uppercase F. Giving them the same spelling would make it a self-assignment.
     */
    public void setF_BIP_UNITLEADERNAME(int f_BIP_UNITLEADERNAME) {
        F_BIP_UNITLEADERNAME = f_BIP_UNITLEADERNAME;
    }

    public String getF_BIP_DATETIME() {
        return F_BIP_DATETIME;
    }

    public void setF_BIP_DATETIME(String f_BIP_DATETIME) {
        F_BIP_DATETIME = f_BIP_DATETIME;
    }

    public String getF_BIP_ROLE() {
        return F_BIP_ROLE;
    }

    public void setF_BIP_ROLE(String F_BIP_ROLE) {
        this.F_BIP_ROLE = F_BIP_ROLE;
    }

    public int getF_BIP_REPORTITEM() {
        return F_BIP_REPORTITEM;
    }

    public void setF_BIP_REPORTITEM(int F_BIP_REPORTITEM) {
        this.F_BIP_REPORTITEM = F_BIP_REPORTITEM;
    }

    public String getF_BIP_CHECKDATE() {
        return F_BIP_CHECKDATE;
    }

    public void setF_BIP_CHECKDATE(String f_BIP_CHECKDATE) {
        F_BIP_CHECKDATE = f_BIP_CHECKDATE;
    }

    public int getF_BIP_MODIFIERNAME() {
        return F_BIP_MODIFIERNAME;
    }

    public void setF_BIP_MODIFIERNAME(int F_BIP_MODIFIERNAME) {
        this.F_BIP_MODIFIERNAME = F_BIP_MODIFIERNAME;
    }

    public int getF_BIP_CREATERNAME() {
        return F_BIP_CREATERNAME;
    }

    public void setF_BIP_CREATERNAME(int F_BIP_CREATERNAME) {
        this.F_BIP_CREATERNAME = F_BIP_CREATERNAME;
    }

    public String getF_BIP_MODIFYDATE() {
        return F_BIP_MODIFYDATE;
    }

    public void setF_BIP_MODIFYDATE(String f_BIP_MODIFYDATE) {
        F_BIP_MODIFYDATE = f_BIP_MODIFYDATE;
    }

    public int getF_BIP_ORGID() {
        return F_BIP_ORGID;
    }

    public void setF_BIP_ORGID(int F_BIP_ORGID) {
        this.F_BIP_ORGID = F_BIP_ORGID;
    }

    public String getF_BIP_CREATEDATE() {
        return F_BIP_CREATEDATE;
    }

    public void setF_BIP_CREATEDATE(String f_BIP_CREATEDATE) {
        F_BIP_CREATEDATE = f_BIP_CREATEDATE;
    }

    public int getF_BIP_CHECKERNAME() {
        return F_BIP_CHECKERNAME;
    }

    public void setF_BIP_CHECKERNAME(int f_BIP_CHECKERNAME) {
        F_BIP_CHECKERNAME = f_BIP_CHECKERNAME;
    }
}
