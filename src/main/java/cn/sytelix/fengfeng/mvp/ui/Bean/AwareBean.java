/*
 * Carries one record as a flat set of private fields, each read and written only through its own
 * getter and setter, with no constructor, validation, conversion or cross-field logic. Nothing
 * links fields together, so a caller that updates one of a related pair must update the other
 * itself. Examples are F_BIP_GOVERNANCEUNITid and F_BIP_GovernanceUnit, or a 人 field and its 时间
 * partner. Value types are mixed: int for fid, chulicishu, LDPSQTY, GZRQTY, F_BIP_PetitionerNum
 * and F_BIP_GOVERNANCEUNITid, String for text and every date-like field, and Object for the rest.
 * Object values must be inspected before use.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class AwareBean {
    /**
     * fid and fbillno use lower-case field names, so their accessors are getFid and getFbillno
     * rather than the upper-case FID style used elsewhere. fid starts at 0 and fbillno starts as
     * null until their setters run.
     */
    private int fid;
    private String fbillno;

    /**
     * imageLJ is typed Object, so any value can be stored and getImageLJ gives no type guarantee.
     * A caller that casts it to a concrete type gets a ClassCastException if a value of another
     * type was stored.
     */
    private Object imageLJ;

    private String 事件状态;
    private String LianXiShenQing;

    private String F_BIP_GovernanceUnit;
    private String F_BIP_GovernanceUnitTel;

    private String F_BIP_PetitionerTel;

    private String FirstClassify;

    private String 现场完成确认人;

    /**
     * fenguanlingdao and shensuchuliren are Object while the neighbouring shensu and chuli fields
     * are String. These two can therefore hold a non-text value and need a type check before use.
     */
    private Object fenguanlingdao;
    private Object shensuchuliren;
    private String shensudate;
    private String chulidate;
    private String shensuliyou;
    private String shensuzhaungtai;
    /**
     * chulicishu defaults to 0, and its setter stores any int, negative included, with no range
     * check.
     */
    private int chulicishu;
    private String Phone;


    /**
     * The LD-prefixed date fields, like every other date or time field here, are kept as raw
     * String and nothing parses or orders them. Comparing two of them only reflects time order if
     * both use the same format, one in which string order matches time order.
     */
    private String LDdaodadate;
    private String LDdaodaquerendate;
    private String LDjieguomiaoshu;
    private String 处理完成时间;
    /**
     * LDPSQTY and GZRQTY default to 0, the same as an explicitly stored 0, so a reader cannot tell
     * an unset count from a zero count.
     */
    private int LDPSQTY;
    private int GZRQTY;
    private String YQDATE;

    /**
     * F_BIP_PetitionerNum is an int, unlike the String fields F_BIP_Petitioner and
     * F_BIP_PetitionerTel kept nearby.
     */
    private int F_BIP_PetitionerNum;
    private String F_BIP_CreateDate;


    private String 现场确认时间;
    private String 事件结果描述;
    private String 事件确认时间;
    private String 抵达现场时间;
    /**
     * 现场处理人, 到达现场确认人, 事件处理确认人, 知悉人, 处理完成人 and 事件处理人 are typed Object and accept any value. The
     * similarly named 现场完成确认人 is a String, so code that reads these fields cannot treat them all
     * the same way.
     */
    private Object 现场处理人;
    private Object 到达现场确认人;
    /**
     * ThirdClassify is Object while FirstClassify and SecondClassify are String. Reading all three
     * as text therefore needs a type check or String.valueOf on this one, and String.valueOf of a
     * null reference gives the four-letter text "null".
     */
    private Object ThirdClassify;
    private String 身份证号;
    private Object 事件处理确认人;
    private Object 知悉人;
    private String 事件详情;
    private String 政治面貌;
    private Object 处理完成人;
    private Object 事件处理人;
    private String lingdaoyijian;
    private String 知悉时间;
    private String 事件概述;
    private String 事件完成时间;
    private String 现场状态;
    private String 到达确认时间;
    private String 定位;
    private String 现场结果描述;
    private String F_BIP_Petitioner;
    private String F_BIP_PetitionType;
    private String ZhuGuan;
    private Object LDdaodaqueren;
    /**
     * F_BIP_GOVERNANCEUNITid is an int kept separately from the String F_BIP_GovernanceUnit, and
     * setting one never changes the other.
     */
    private int F_BIP_GOVERNANCEUNITid;
    private String SecondClassify;

    public int getFid() {
        return fid;
    }
    /**
     * Every setter in this class assigns its argument directly, accepting null for String and
     * Object fields. An Object argument is kept by reference, so later changes to that object show
     * through the getter.
     */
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

    public void setF_BIP_PetitionerNum(int f_BIP_PetitionerNum) {
        F_BIP_PetitionerNum = f_BIP_PetitionerNum;
    }

    public int getF_BIP_GOVERNANCEUNITid() {
        return F_BIP_GOVERNANCEUNITid;
    }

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

    public Object getThirdClassify() {
        return ThirdClassify;
    }

    public void setThirdClassify(Object thirdClassify) {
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
     * getLDdingwei and setLDdingwei appear before the LDdingwei field they use. Java resolves
     * fields by class rather than by textual order, so this pair compiles and behaves like any
     * other accessor pair.
     */
    public String getLDdingwei() {
        return LDdingwei;
    }

    public void setLDdingwei(String LDdingwei) {
        this.LDdingwei = LDdingwei;
    }

    private String LDdingwei;

    public Object getImageLJ() {
        return imageLJ;
    }

    public void setImageLJ(Object imageLJ) {
        this.imageLJ = imageLJ;
    }
    /**
     * YQDATE is a String like the other date fields, and getYQDATE returns null until setYQDATE is
     * called.
     */
    public String getYQDATE() {
        return YQDATE;
    }

    public void setYQDATE(String YQDATE) {
        this.YQDATE = YQDATE;
    }
}
