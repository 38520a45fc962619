/*
 * Holds one detailed record as plain mutable fields, each read and written through its own getter
 * and setter with no validation, conversion or side effects. The fields fall into groups:
 * classification and petitioner details with responsible-unit details, a block of Chinese-named
 * person and time pairs, pinyin-named fields, and a few image and flag strings. Dates and times
 * are kept as strings and numeric values as ints that default to 0. Three fields are declared as
 * Object, so callers must interpret or cast those values themselves. Instances share no state, and
 * the accessors can be called in any order.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * No constructor is declared, so the implicit no-argument one is used. Every String and Object
 * field starts as null and every int as 0 until a setter runs, and an instance can be filled field
 * by field in any order.
 */
public class FaceMessageDetailsBean {

    /**
     * FirstClassify 信访事由一级分类
     * SecondClassify 信访事由二级分类
     * ThirdClassify 信访事由三级分类
     * F_BIP_CreateDate 申请日期
     * F_BIP_GovernanceUnitTel 责任单位电话
     * F_BIP_GOVERNANCEUNITid 责任单位ID
     * F_BIP_GovernanceUnit 责任单位
     * F_BIP_PetitionerNum 信访人数
     * F_BIP_PetitionType 信访形式
     * F_BIP_PetitionerTel 联系人电话
     * F_BIP_Petitioner 联系人/单位
     * LianXiShenQing 联系人
     */
    private int fid;

    /**
     * Kept as an int next to the unit name and phone fields. An unset id reads 0, which a caller
     * cannot tell apart from a real id of 0.
     */
    private int F_BIP_GOVERNANCEUNITid;
    private String fbillno;
    /**
     * LianXiShenQing is a plain String with no format rule, and it is read and written like the
     * contact fields that follow.
     */
    private String LianXiShenQing;
    //信访人
    private String F_BIP_Petitioner;
    private String F_BIP_PetitionerTel;
    /**
     * Held as free text; no list of allowed values is enforced here.
     */
    private String F_BIP_PetitionType;
    //信访人数
    private int F_BIP_PetitionerNum;

    //责任单位电话
    private String F_BIP_GovernanceUnitTel;
    private String F_BIP_GovernanceUnit;

    /**
     * The creation date stays a String exactly as set. No parsing or format check happens in this
     * class, so callers own any date handling.
     */
    private String F_BIP_CreateDate;

    /**
     * The three classification levels are independent strings. Nothing checks that the second or
     * third level belongs to the first, and any of them may be null.
     */
    private String FirstClassify;
    private String SecondClassify;
    private String ThirdClassify;

    //主管
    private String ZhuGuan;


    /**
     * Java accepts these Chinese identifiers, and the accessors repeat them verbatim, as in get知悉人
     * and set知悉人, so renaming a field means renaming both of its accessors. The fields run as
     * person and time pairs, with each time held as a String.
     */
    private String 知悉人;
    private String 知悉时间;
    private String 处理完成人;
    private String 处理完成时间;
    private String 事件处理人;
    private String 事件完成时间;
    private String 现场处理人;
    private String 抵达现场时间;
    private String 到达现场确认人;
    private String 到达确认时间;
    private String 现场完成确认人;
    private String 现场确认时间;
    private String 事件处理确认人;
    private String 事件确认时间;


    /**
     * These description and status strings are stored as set; no list of values is checked.
     */
    private String 现场结果描述;
    private String 现场状态;
    private String 事件结果描述;
    private String 事件状态;
    private String 事件概述;
    private String 事件详情;
    /**
     * Stored as a plain String with no length or format check.
     */
    private String 身份证号;
    private String 政治面貌;

    /**
     * Phone starts with a capital letter, so its setter parameter phone differs in case and the
     * assignment needs no this prefix.
     */
    private String Phone ;
    private String shensuliyou ;
    private String lingdaoyijian ;
    private String shensudate ;
    /**
     * This field, fenguanlingdao and LDdaodaqueren are declared as Object, so each setter stores
     * whatever it receives and the getter returns it unchanged. Callers must check the runtime
     * type before casting, and a wrong cast fails with ClassCastException.
     */
    private Object shensuchuliren ;
    private String chulidate ;
    private String shensuzhaungtai ;
    /**
     * chulicishu is an int, so it reads 0 until set and may also be set negative; nothing bounds
     * it.
     */
    private int chulicishu ;
    private Object fenguanlingdao ;
    private Object LDdaodaqueren ;
    private String LDdingwei ;
    private String LDdaodadate ;
    private String LDdaodaquerendate ;
    private String LDjieguomiaoshu ;
    /**
     * LDPSQTY and GZRQTY are plain ints defaulting to 0; this class derives no totals or other
     * values from them.
     */
    private int LDPSQTY ;
    private int GZRQTY ;
    private String 定位;
    /**
     * imageLJ and the two fields after it are opaque strings; this class does not split, resolve
     * or validate them.
     */
    private String imageLJ;
    private String FONLYARCHIVE;
    private String YQDATE;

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

    public String getLianXiShenQing() {
        return LianXiShenQing;
    }

    public void setLianXiShenQing(String LianXiShenQing) {
        this.LianXiShenQing = LianXiShenQing;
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

    public int getF_BIP_GOVERNANCEUNITid() {
        return F_BIP_GOVERNANCEUNITid;
    }

    public void setF_BIP_GOVERNANCEUNITid(int F_BIP_GOVERNANCEUNITid) {
        this.F_BIP_GOVERNANCEUNITid = F_BIP_GOVERNANCEUNITid;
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

    /**
     * The field starts with a capital letter and the parameter with a lowercase one, so the bare
     * assignment writes the field. Renaming the parameter to FirstClassify would shadow the field
     * and turn this into a self-assignment that leaves it unchanged. The same holds for every
     * setter here written without this.
     */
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

    public String get知悉人() {
        return 知悉人;
    }

    public void set知悉人(String 知悉人) {
        this.知悉人 = 知悉人;
    }

    public String get知悉时间() {
        return 知悉时间;
    }

    public void set知悉时间(String 知悉时间) {
        this.知悉时间 = 知悉时间;
    }

    public String get处理完成人() {
        return 处理完成人;
    }

    public void set处理完成人(String 处理完成人) {
        this.处理完成人 = 处理完成人;
    }

    public String get处理完成时间() {
        return 处理完成时间;
    }

    public void set处理完成时间(String 处理完成时间) {
        this.处理完成时间 = 处理完成时间;
    }

    public String get事件处理人() {
        return 事件处理人;
    }

    public void set事件处理人(String 事件处理人) {
        this.事件处理人 = 事件处理人;
    }

    public String get事件完成时间() {
        return 事件完成时间;
    }

    public void set事件完成时间(String 事件完成时间) {
        this.事件完成时间 = 事件完成时间;
    }

    public String get现场处理人() {
        return 现场处理人;
    }

    public void set现场处理人(String 现场处理人) {
        this.现场处理人 = 现场处理人;
    }

    public String get抵达现场时间() {
        return 抵达现场时间;
    }

    public void set抵达现场时间(String 抵达现场时间) {
        this.抵达现场时间 = 抵达现场时间;
    }

    public String get到达现场确认人() {
        return 到达现场确认人;
    }

    public void set到达现场确认人(String 到达现场确认人) {
        this.到达现场确认人 = 到达现场确认人;
    }

    public String get到达确认时间() {
        return 到达确认时间;
    }

    public void set到达确认时间(String 到达确认时间) {
        this.到达确认时间 = 到达确认时间;
    }

    public String get现场完成确认人() {
        return 现场完成确认人;
    }

    public void set现场完成确认人(String 现场完成确认人) {
        this.现场完成确认人 = 现场完成确认人;
    }

    public String get现场确认时间() {
        return 现场确认时间;
    }

    public void set现场确认时间(String 现场确认时间) {
        this.现场确认时间 = 现场确认时间;
    }

    public String get事件处理确认人() {
        return 事件处理确认人;
    }

    public void set事件处理确认人(String 事件处理确认人) {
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

    public String getShensuliyou() {
        return shensuliyou;
    }

    public void setShensuliyou(String shensuliyou) {
        this.shensuliyou = shensuliyou;
    }

    public String getLingdaoyijian() {
        return lingdaoyijian;
    }

    public void setLingdaoyijian(String lingdaoyijian) {
        this.lingdaoyijian = lingdaoyijian;
    }

    public String getShensudate() {
        return shensudate;
    }

    public void setShensudate(String shensudate) {
        this.shensudate = shensudate;
    }

    /**
     * Returns the stored Object as is, which is null if the setter was never called.
     */
    public Object getShensuchuliren() {
        return shensuchuliren;
    }

    public void setShensuchuliren(Object shensuchuliren) {
        this.shensuchuliren = shensuchuliren;
    }

    public String getChulidate() {
        return chulidate;
    }

    public void setChulidate(String chulidate) {
        this.chulidate = chulidate;
    }

    public String getShensuzhaungtai() {
        return shensuzhaungtai;
    }

    public void setShensuzhaungtai(String shensuzhaungtai) {
        this.shensuzhaungtai = shensuzhaungtai;
    }

    public int getChulicishu() {
        return chulicishu;
    }

    public void setChulicishu(int chulicishu) {
        this.chulicishu = chulicishu;
    }

    public Object getFenguanlingdao() {
        return fenguanlingdao;
    }

    public void setFenguanlingdao(Object fenguanlingdao) {
        this.fenguanlingdao = fenguanlingdao;
    }

    public Object getLDdaodaqueren() {
        return LDdaodaqueren;
    }

    public void setLDdaodaqueren(Object LDdaodaqueren) {
        this.LDdaodaqueren = LDdaodaqueren;
    }

    public String getLDdingwei() {
        return LDdingwei;
    }

    public void setLDdingwei(String LDdingwei) {
        this.LDdingwei = LDdingwei;
    }

    public String getLDdaodadate() {
        return LDdaodadate;
    }

    public void setLDdaodadate(String LDdaodadate) {
        this.LDdaodadate = LDdaodadate;
    }

    public String getLDdaodaquerendate() {
        return LDdaodaquerendate;
    }

    public void setLDdaodaquerendate(String LDdaodaquerendate) {
        this.LDdaodaquerendate = LDdaodaquerendate;
    }

    public String getLDjieguomiaoshu() {
        return LDjieguomiaoshu;
    }

    public void setLDjieguomiaoshu(String LDjieguomiaoshu) {
        this.LDjieguomiaoshu = LDjieguomiaoshu;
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

    public String getImageLJ() {
        return imageLJ;
    }

    public void setImageLJ(String imageLJ) {
        this.imageLJ = imageLJ;
    }

    public String getYQDATE() {
        return YQDATE;
    }

    public void setYQDATE(String YQDATE) {
        this.YQDATE = YQDATE;
    }

    public String getFONLYARCHIVE() {
        return FONLYARCHIVE;
    }

    public void setFONLYARCHIVE(String FONLYARCHIVE) {
        this.FONLYARCHIVE = FONLYARCHIVE;
    }
}
