/*
 * Carries one record as a flat set of mostly String fields, with some int fields and three Object
 * fields whose type is left open. Each field has exactly one getter and one setter, and each reads
 * or writes the field directly. The object therefore holds no state beyond these fields and needs
 * no call order. Nothing is validated, parsed or derived: time values stay as the Strings given. A
 * field that is never set reads null for Strings and Objects and 0 for ints.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class DetailedBean {

    private String fbillno;
    private String imageLJ;
    /**
     * Typed as Object, so it holds whatever a caller assigns, such as a String, a number or null;
     * anything reading getFONLYARCHIVE must check or cast the result itself.
     */
    private Object FONLYARCHIVE;
    /**
     * Int fields like FUnitId have no null state: an unset value and an explicit 0 read the same,
     * so 0 cannot by itself mark a value as missing.
     */
    private int FUnitId;
    private String LianXiShenQing;
    private String F_BIP_Petitioner;
    private String F_BIP_PetitionerTel;
    private String F_BIP_PetitionType;
    /**
     * Limited to the int range and read as 0 until setF_BIP_PetitionerNum is called.
     */
    private int F_BIP_PetitionerNum;
    private int F_BIP_GOVERNANCEUNITid;
    private String F_BIP_GovernanceUnit;
    private String F_BIP_GovernanceUnitTel;
    /**
     * This and the other time-like fields are plain Strings with no enforced format. Callers that
     * compare or sort them must parse them first. Lexical order matches time order only if every
     * value uses one fixed-width layout, e.g. "2020-01-09" sorts before "2020-01-10", but
     * "2020-1-9" sorts after it.
     */
    private String F_BIP_CreateDate;
    /**
     * The three classify levels are independent Strings; no rule here ties SecondClassify or
     * ThirdClassify to FirstClassify, so any combination can be stored, including a lower level
     * with no upper one.
     */
    private String FirstClassify;
    private String SecondClassify;
    private String ThirdClassify;
    private String ZhuGuan;
    private String Phone;
    /**
     * Java accepts Chinese identifiers, so these fields and accessors such as get身份证号 compile as
     * written. Under the bean convention, the property name is the text after get or set, so
     * renaming a field's accessors changes that property name. Kept as a String, so leading zeros
     * and non-digit characters survive unchanged.
     */
    private String 身份证号;
    private String 定位;
    private String 政治面貌;
    /**
     * A String, while 是否重点案件 and 是否老户 are ints, so the three take different types and defaults:
     * null here and 0 for the other two.
     */
    private String 是否改派;
    /**
     * An int with no enforced range; any int value is stored as given.
     */
    private int 是否重点案件;
    private String 登记地点;
    /**
     * LDPSQTY and GZRQTY are ints set only through their setters; nothing here increments them or
     * keeps them in step with other fields.
     */
    private int LDPSQTY;
    private int GZRQTY;
    private String 抵达现场时间;
    private String 到达现场确认人;
    private String 到达确认时间;
    private String 现场状态;
    private String 现场处理人;
    private String 现场完成确认人;
    private String 现场确认时间;
    private String 现场结果描述;
    private String 处理完成人;
    private String 处理完成时间;
    private String 事件状态;
    private String 事件处理人;
    private String 事件完成时间;
    private String 事件处理确认人;
    private String 事件概述;
    private String 事件详情;
    private String 事件结果描述;
    private String 事件确认时间;
    private int 是否老户;

    /**
     * Fields from here down that start in lowercase get accessors that capitalise only the first
     * letter, e.g. shensuliyou becomes getShensuliyou.
     */
    private String shensuliyou;
    private String lingdaoyijian;
    private String shensudate;
    /**
     * shensuchuliren, fenguanlingdao and LDdaodaqueren are Object while the fields around them are
     * String. Their getters return Object, and a cast to String throws ClassCastException if a
     * non-String value was stored.
     */
    private Object shensuchuliren;
    private String chulidate;
    private String shensuzhaungtai;
    /**
     * Only setChulicishu writes this value and nothing here increments it, so callers must supply
     * the full number each time.
     */
    private int chulicishu;
    private Object fenguanlingdao;
    private Object LDdaodaqueren;
    private String LDdingwei;
    private String LDdaodadate;
    private String LDdaodaquerendate;
    private String LDjieguomiaoshu;
    private String YQDATE;
    private String 知悉人;
    private String 知悉时间;
    /**
     * Declared after every other field, although its accessors come first; field order has no
     * effect on behaviour here.
     */
    private int fid;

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

    /**
     * The parameter differs from the field only in the case of its first letter, so the
     * unqualified assignment targets the field. The same pattern runs through setPhone. Renaming
     * such a parameter to the field's exact name would turn the line into a self-assignment that
     * leaves the field unchanged.
     */
    public void setLianXiShenQing(String lianXiShenQing) {
        LianXiShenQing = lianXiShenQing;
    }

    public String getF_BIP_Petitioner() {
        return F_BIP_Petitioner;
    }

    public void setF_BIP_Petitioner(String f_BIP_Petitioner) {
        F_BIP_Petitioner = f_BIP_Petitioner;
    }

    public String getF_BIP_PetitionerTel() {
        return F_BIP_PetitionerTel;
    }

    public void setF_BIP_PetitionerTel(String f_BIP_PetitionerTel) {
        F_BIP_PetitionerTel = f_BIP_PetitionerTel;
    }

    public String getF_BIP_PetitionType() {
        return F_BIP_PetitionType;
    }

    public void setF_BIP_PetitionType(String f_BIP_PetitionType) {
        F_BIP_PetitionType = f_BIP_PetitionType;
    }

    public int getF_BIP_PetitionerNum() {
        return F_BIP_PetitionerNum;
    }

    /**
     * Takes a primitive int, so a caller cannot pass null here; an absent value has to be written
     * as 0 or some other chosen number.
     */
    public void setF_BIP_PetitionerNum(int f_BIP_PetitionerNum) {
        F_BIP_PetitionerNum = f_BIP_PetitionerNum;
    }

    public int getF_BIP_GOVERNANCEUNITid() {
        return F_BIP_GOVERNANCEUNITid;
    }

    /**
     * F_BIP_GOVERNANCEUNITid and FUnitId are separate ints, and setting one never updates the
     * other.
     */
    public void setF_BIP_GOVERNANCEUNITid(int f_BIP_GOVERNANCEUNITid) {
        F_BIP_GOVERNANCEUNITid = f_BIP_GOVERNANCEUNITid;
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

    public String getF_BIP_CreateDate() {
        return F_BIP_CreateDate;
    }

    public void setF_BIP_CreateDate(String f_BIP_CreateDate) {
        F_BIP_CreateDate = f_BIP_CreateDate;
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

    /**
     * Returns the stored reference as it is; no trimming or masking happens here.
     */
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

    /**
     * Stores any String, including null or text outside whatever set of states the caller expects;
     * nothing checks it.
     */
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

    /**
     * Like the other time fields, this returns the raw String; getting a date or time value out of
     * it is left to the caller.
     */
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
     * Returns Object, so the caller decides how to interpret or cast the value.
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

    /**
     * Returns 0 both when nothing was set and when 0 was set explicitly.
     */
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

    /**
     * Same Object typing as shensuchuliren; a null return can mean either unset or explicitly set
     * to null.
     */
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

    /**
     * Returns the String exactly as set, with no processing here.
     */
    public String getImageLJ() {
        return imageLJ;
    }

    public void setImageLJ(String imageLJ) {
        this.imageLJ = imageLJ;
    }

    /**
     * Another raw String date; an empty String and null are distinct values and both pass through
     * unchanged.
     */
    public String getYQDATE() {
        return YQDATE;
    }

    public void setYQDATE(String YQDATE) {
        this.YQDATE = YQDATE;
    }

    public Object getFONLYARCHIVE() {
        return FONLYARCHIVE;
    }

    /**
     * Accepts any Object; the reference is stored directly, so later changes to a mutable argument
     * are seen through getFONLYARCHIVE.
     */
    public void setFONLYARCHIVE(Object FONLYARCHIVE) {
        this.FONLYARCHIVE = FONLYARCHIVE;
    }

    /**
     * Returns the raw int; it is not converted to a boolean, so values other than 0 and 1 come
     * back unchanged.
     */
    public int get是否重点案件() {
        return 是否重点案件;
    }

    public void set是否重点案件(int 是否重点案件) {
        this.是否重点案件 = 是否重点案件;
    }

    public String get是否改派() {
        return 是否改派;
    }

    public void set是否改派(String 是否改派) {
        this.是否改派 = 是否改派;
    }

    /**
     * Same int handling as get是否重点案件: the raw number is returned unchanged.
     */
    public int get是否老户() {
        return 是否老户;
    }

    public void set是否老户(int 是否老户) {
        this.是否老户 = 是否老户;
    }

    public int getFUnitId() {
        return FUnitId;
    }

    public void setFUnitId(int FUnitId) {
        this.FUnitId = FUnitId;
    }

    public String get登记地点() {
        return 登记地点;
    }

    /**
     * Stores the given reference directly; null is accepted and later returned by get登记地点.
     */
    public void set登记地点(String 登记地点) {
        this.登记地点 = 登记地点;
    }
}
