/*
 * Carries one historical record: Strings for names, dates, details and classification codes, plus
 * int codes for the record and the governing unit. Each accessor stores or hands back the field as
 * given, so a date stays unparsed text, a missing String stays null and a missing int reads as 0.
 * The governing unit appears twice, as the int code and as UnitName text, and nothing here keeps
 * the two in step; whoever fills the object has to set both.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class HistoricalBean {
    private String FCAPTION;//事项类型名称
    /**
     * Kept as a String rather than a number, so leading zeros or non-digit characters survive
     * exactly as supplied.
     */
    private String F_BIP_COMPLAINANTSNUMERID;
    private String FCREATEDATE;//创建日期信访时间
    private String F_BIP_EVENTDETAILS;//事件详情
    private int cid;
    private int F_BIP_GOVERNANCEUNIT;//事权单位编号
    private String F_BIP_PETITIONERNAME;//上访人
    private String F_BIP_THIRDCLASSIFY;//三级问题
    private String ThirdClassifyName;

    public String getF_BIP_SOURCEID() {
        return F_BIP_SOURCEID;
    }

    public void setF_BIP_SOURCEID(String f_BIP_SOURCEID) {
        F_BIP_SOURCEID = f_BIP_SOURCEID;
    }

    private String F_BIP_SOURCEID;

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    private String UnitName;

    public String getF_BIP_COMPLAINANTSNUMERID() {
        return F_BIP_COMPLAINANTSNUMERID;
    }

    public void setF_BIP_COMPLAINANTSNUMERID(String f_BIP_COMPLAINANTSNUMERID) {
        F_BIP_COMPLAINANTSNUMERID = f_BIP_COMPLAINANTSNUMERID;
    }

    /**
     * A String rather than a boolean, so callers test it by comparing text, and null is a possible
     * third state besides whatever values mark yes or no.
     */
    private String Islinkman;

    public String getFCREATEDATE() {
        return FCREATEDATE;
    }

    public void setFCREATEDATE(String FCREATEDATE) {
        this.FCREATEDATE = FCREATEDATE;
    }

    public String getF_BIP_EVENTDETAILS() {
        return F_BIP_EVENTDETAILS;
    }

    public void setF_BIP_EVENTDETAILS(String f_BIP_EVENTDETAILS) {
        F_BIP_EVENTDETAILS = f_BIP_EVENTDETAILS;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getF_BIP_GOVERNANCEUNIT() {
        return F_BIP_GOVERNANCEUNIT;
    }

    public void setF_BIP_GOVERNANCEUNIT(int f_BIP_GOVERNANCEUNIT) {
        F_BIP_GOVERNANCEUNIT = f_BIP_GOVERNANCEUNIT;
    }

    public String getF_BIP_PETITIONERNAME() {
        return F_BIP_PETITIONERNAME;
    }

    public void setF_BIP_PETITIONERNAME(String f_BIP_PETITIONERNAME) {
        F_BIP_PETITIONERNAME = f_BIP_PETITIONERNAME;
    }

    public String getF_BIP_THIRDCLASSIFY() {
        return F_BIP_THIRDCLASSIFY;
    }

    public void setF_BIP_THIRDCLASSIFY(String f_BIP_THIRDCLASSIFY) {
        F_BIP_THIRDCLASSIFY = f_BIP_THIRDCLASSIFY;
    }

    public String getFCAPTION() {
        return FCAPTION;
    }

    public void setFCAPTION(String FCAPTION) {
        this.FCAPTION = FCAPTION;
    }

    public String getThirdClassifyName() {
        return ThirdClassifyName;
    }

    public void setThirdClassifyName(String thirdClassifyName) {
        ThirdClassifyName = thirdClassifyName;
    }

    public String getIslinkman() {
        return Islinkman;
    }

    public void setIslinkman(String islinkman) {
        Islinkman = islinkman;
    }
}
