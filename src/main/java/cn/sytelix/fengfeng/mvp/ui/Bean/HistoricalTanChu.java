/*
 * Holds the full detail of one record as a flat set of fields, a few with Latin names and the rest
 * with Chinese names, each exposed through a pass-through getter and setter. Times, states,
 * descriptions and yes/no flags are all Strings, so nothing here parses, orders or validates them.
 * The seven person fields are typed Object, so the stored value can be of any type. Only fid and
 * F_BIP_PetitionerNum are primitive int and read as 0 when unset; every other field reads as null
 * until set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class HistoricalTanChu {

    /**
     * Primitive int, so an object that was never given an id reads 0 here, which cannot be told
     * apart from a real id of 0.
     */
    private int fid;
    private String fbillno;
    private String F_BIP_Petitioner;
    private String F_BIP_PetitionerTel;
    private String F_BIP_PetitionType;
    /**
     * An int, unlike the other petitioner fields, which are Strings; an unset value reads 0.
     */
    private int F_BIP_PetitionerNum;
    /**
     * A String here, whereas the governing unit code in HistoricalBean is an int, so moving a
     * value between the two needs an explicit parse or toString.
     */
    private String F_BIP_GovernanceUnit;
    private String F_BIP_GovernanceUnitTel;
    /**
     * Kept as raw text. Comparing two of these dates as Strings orders them correctly only if both
     * use the same zero-padded format; for example "9" sorts after "10" because '9' is greater
     * than '1'.
     */
    private String F_BIP_CreateDate;
    private String FirstClassify;
    private String SecondClassify;
    private String ThirdClassify;
    private String ZhuGuan;
    private String Phone;
    private String 身份证号;
    private String 定位;
    private String 政治面貌;
    /**
     * The time fields from here through 事件完成时间 are unparsed Strings; this class does not check
     * that they are present or that they follow one another in time.
     */
    private String 知悉时间;
    private String 抵达现场时间;
    private String 到达确认时间;
    private String 处理完成时间;
    private String 现场确认时间;
    private String 事件确认时间;
    private String 事件状态;
    private String 事件完成时间;
    private String 事件概述;
    private String 事件详情;
    private String 事件结果描述;
    private String 现场结果描述;
    /**
     * A String flag, not a boolean, so the check is a text comparison and null is a possible third
     * value.
     */
    private String 是否越级访;
    /**
     * The person fields from here to 现场完成确认人 are typed Object, so whatever a caller stores comes
     * back with the same runtime type. Casting the result without an instanceof check throws
     * ClassCastException when the stored type differs from the one expected.
     */
    private Object 事件处理人;
    private Object 现场处理人;
    private Object 知悉人;
    private Object 到达现场确认人;
    private Object 处理完成人;
    private Object 事件处理确认人;
    private Object 现场完成确认人;
    private String 现场状态;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getFbillno() {
        return fbillno;
    }

    public void setFbillno(String fbillno) {
        this.fbillno = fbillno;
    }

    public String getF_BIP_Petitioner() {
        return F_BIP_Petitioner;
    }

    public void setF_BIP_Petitioner(String F_BIP_Petitioner) {
        this.F_BIP_Petitioner = F_BIP_Petitioner;
    }

    public String getF_BIP_PetitionerTel() {
        return F_BIP_PetitionerTel;
    }

    public void setF_BIP_PetitionerTel(String F_BIP_PetitionerTel) {
        this.F_BIP_PetitionerTel = F_BIP_PetitionerTel;
    }

    public String getF_BIP_PetitionType() {
        return F_BIP_PetitionType;
    }

    public void setF_BIP_PetitionType(String F_BIP_PetitionType) {
        this.F_BIP_PetitionType = F_BIP_PetitionType;
    }

    public int getF_BIP_PetitionerNum() {
        return F_BIP_PetitionerNum;
    }

    public void setF_BIP_PetitionerNum(int F_BIP_PetitionerNum) {
        this.F_BIP_PetitionerNum = F_BIP_PetitionerNum;
    }

    public String getF_BIP_GovernanceUnit() {
        return F_BIP_GovernanceUnit;
    }

    public void setF_BIP_GovernanceUnit(String F_BIP_GovernanceUnit) {
        this.F_BIP_GovernanceUnit = F_BIP_GovernanceUnit;
    }

    public String getF_BIP_GovernanceUnitTel() {
        return F_BIP_GovernanceUnitTel;
    }

    public void setF_BIP_GovernanceUnitTel(String F_BIP_GovernanceUnitTel) {
        this.F_BIP_GovernanceUnitTel = F_BIP_GovernanceUnitTel;
    }

    public String getF_BIP_CreateDate() {
        return F_BIP_CreateDate;
    }

    public void setF_BIP_CreateDate(String F_BIP_CreateDate) {
        this.F_BIP_CreateDate = F_BIP_CreateDate;
    }

    public String getFirstClassify() {
        return FirstClassify;
    }

    public void setFirstClassify(String FirstClassify) {
        this.FirstClassify = FirstClassify;
    }

    public String getSecondClassify() {
        return SecondClassify;
    }

    public void setSecondClassify(String SecondClassify) {
        this.SecondClassify = SecondClassify;
    }

    public String getThirdClassify() {
        return ThirdClassify;
    }

    public void setThirdClassify(String ThirdClassify) {
        this.ThirdClassify = ThirdClassify;
    }

    public String getZhuGuan() {
        return ZhuGuan;
    }

    public void setZhuGuan(String ZhuGuan) {
        this.ZhuGuan = ZhuGuan;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String get身份证号() {
        return 身份证号;
    }

    public void set身份证号(String 身份证号) {
        this.身份证号 = 身份证号;
    }

    public String get定位() {
        return 定位;
    }

    public void set定位(String 定位) {
        this.定位 = 定位;
    }

    public String get事件状态() {
        return 事件状态;
    }

    public void set事件状态(String 事件状态) {
        this.事件状态 = 事件状态;
    }


    /**
     * Returns the stored Object as is; the caller decides how to treat its type.
     */
    public Object get知悉人() {
        return 知悉人;
    }

    public void set知悉人(Object 知悉人) {
        this.知悉人 = 知悉人;
    }

    public String get知悉时间() {
        return 知悉时间;
    }

    public void set知悉时间(String 知悉时间) {
        this.知悉时间 = 知悉时间;
    }

    public Object get处理完成人() {
        return 处理完成人;
    }

    public void set处理完成人(Object 处理完成人) {
        this.处理完成人 = 处理完成人;
    }

    public String get处理完成时间() {
        return 处理完成时间;
    }

    public void set处理完成时间(String 处理完成时间) {
        this.处理完成时间 = 处理完成时间;
    }

    public Object get事件处理人() {
        return 事件处理人;
    }

    public void set事件处理人(Object 事件处理人) {
        this.事件处理人 = 事件处理人;
    }

    public String get事件完成时间() {
        return 事件完成时间;
    }

    public void set事件完成时间(String 事件完成时间) {
        this.事件完成时间 = 事件完成时间;
    }

    public Object get现场处理人() {
        return 现场处理人;
    }

    public void set现场处理人(Object 现场处理人) {
        this.现场处理人 = 现场处理人;
    }

    public String get抵达现场时间() {
        return 抵达现场时间;
    }

    public void set抵达现场时间(String 抵达现场时间) {
        this.抵达现场时间 = 抵达现场时间;
    }

    public Object get到达现场确认人() {
        return 到达现场确认人;
    }

    public void set到达现场确认人(Object 到达现场确认人) {
        this.到达现场确认人 = 到达现场确认人;
    }

    public String get到达确认时间() {
        return 到达确认时间;
    }

    public void set到达确认时间(String 到达确认时间) {
        this.到达确认时间 = 到达确认时间;
    }

    public Object get现场完成确认人() {
        return 现场完成确认人;
    }

    public void set现场完成确认人(Object 现场完成确认人) {
        this.现场完成确认人 = 现场完成确认人;
    }

    public String get现场确认时间() {
        return 现场确认时间;
    }

    public void set现场确认时间(String 现场确认时间) {
        this.现场确认时间 = 现场确认时间;
    }

    public Object get事件处理确认人() {
        return 事件处理确认人;
    }

    public void set事件处理确认人(Object 事件处理确认人) {
        this.事件处理确认人 = 事件处理确认人;
    }

    public String get事件确认时间() {
        return 事件确认时间;
    }

    public void set事件确认时间(String 事件确认时间) {
        this.事件确认时间 = 事件确认时间;
    }

    public String get现场结果描述() {
        return 现场结果描述;
    }

    public void set现场结果描述(String 现场结果描述) {
        this.现场结果描述 = 现场结果描述;
    }

    public String get现场状态() {
        return 现场状态;
    }

    public void set现场状态(String 现场状态) {
        this.现场状态 = 现场状态;
    }

    public String get事件概述() {
        return 事件概述;
    }

    public void set事件概述(String 事件概述) {
        this.事件概述 = 事件概述;
    }

    public String get事件详情() {
        return 事件详情;
    }

    public void set事件详情(String 事件详情) {
        this.事件详情 = 事件详情;
    }

    public String get政治面貌() {
        return 政治面貌;
    }

    public void set政治面貌(String 政治面貌) {
        this.政治面貌 = 政治面貌;
    }

    public String get事件结果描述() {
        return 事件结果描述;
    }

    public void set事件结果描述(String 事件结果描述) {
        this.事件结果描述 = 事件结果描述;
    }

    public String get是否越级访() {
        return 是否越级访;
    }

    public void set是否越级访(String 是否越级访) {
        this.是否越级访 = 是否越级访;
    }
}
