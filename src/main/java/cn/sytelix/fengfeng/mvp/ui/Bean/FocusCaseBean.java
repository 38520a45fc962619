/*
 * Holds one case-list row as mutable fields with plain getters and setters and no logic.
 * Identifiers, the sfcs value and the ljrc count are ints defaulting to 0, and the text fields
 * default to null.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * 重点关注事件事件列表
 */

public class FocusCaseBean  {

    /**
     * FNUMBER : 编号
     * FINISH : 限时办结
     * shijianmingcheng : 事件名称
     * FDESCRIPTION :  限时办结事件内容
     * FRESULT :限时办结事件结果
     * FRESPONSIBLEUNITNAME: 二级分逐事件单位
     * LJRC   累计人次
     * CLZT   处理状态
     */

    private int handleId;
    private int sfcs; // 是否超时
    /**
     * OnlyArchiveId is capitalised while its setter parameter is not, so the setter assigns
     * without this; matching the spelling would make the assignment a no-op.
     */
    private int OnlyArchiveId;
    private String FNUMBER;
    private String FUNIT;
    private String FINISH;
    private String shijianmingcheng;
    private String FDESCRIPTION;
    private String FRESULT;
    private String FRESPONSIBLEUNITNAME;
    /**
     * ljrc is an int count that reads 0 when unset. clzt is a free string, not checked against any
     * set of states.
     */
    private int ljrc;
    private String clzt;

    public int getHandleId() {
        return handleId;
    }

    public void setHandleId(int handleId) {
        this.handleId = handleId;
    }

    /**
     * Returned as an int rather than a boolean, so callers decide which values count as true.
     */
    public int getSfcs() {
        return sfcs;
    }

    public void setSfcs(int sfcs) {
        this.sfcs = sfcs;
    }

    public int getOnlyArchiveId() {
        return OnlyArchiveId;
    }

    public void setOnlyArchiveId(int onlyArchiveId) {
        OnlyArchiveId = onlyArchiveId;
    }

    public String getFNUMBER() {
        return FNUMBER;
    }

    public void setFNUMBER(String FNUMBER) {
        this.FNUMBER = FNUMBER;
    }

    public String getFUNIT() {
        return FUNIT;
    }

    public void setFUNIT(String FUNIT) {
        this.FUNIT = FUNIT;
    }

    public String getFINISH() {
        return FINISH;
    }

    public void setFINISH(String FINISH) {
        this.FINISH = FINISH;
    }

    public String getShijianmingcheng() {
        return shijianmingcheng;
    }

    public void setShijianmingcheng(String shijianmingcheng) {
        this.shijianmingcheng = shijianmingcheng;
    }

    public String getFDESCRIPTION() {
        return FDESCRIPTION;
    }

    public void setFDESCRIPTION(String FDESCRIPTION) {
        this.FDESCRIPTION = FDESCRIPTION;
    }

    public String getFRESULT() {
        return FRESULT;
    }

    public void setFRESULT(String FRESULT) {
        this.FRESULT = FRESULT;
    }

    public String getFRESPONSIBLEUNITNAME() {
        return FRESPONSIBLEUNITNAME;
    }

    public void setFRESPONSIBLEUNITNAME(String FRESPONSIBLEUNITNAME) {
        this.FRESPONSIBLEUNITNAME = FRESPONSIBLEUNITNAME;
    }

    public int getLjrc() {
        return ljrc;
    }

    public void setLjrc(int ljrc) {
        this.ljrc = ljrc;
    }

    public String getClzt() {
        return clzt;
    }

    public void setClzt(String clzt) {
        this.clzt = clzt;
    }
}
