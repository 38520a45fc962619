/*
 * Keeps one record's values in private fields with plain pass-through accessors and no logic. FID,
 * sfcs and ljrc are int and read as 0 when unset. The remaining fields are Strings and read as
 * null, so a view that shows them directly has to handle null.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class InitalValueBean {
    private int FID;
    private String EVENTNUMBER;
    private String FNUMBER;
    private String shijianmingcheng;
    private String FUNIT;
    private String FNAME;
    private String FDESCRIPTION;
    private String FRESULT;
    private int sfcs;
    /**
     * A String rather than a numeric code, so checks against it are text comparisons, and null
     * means it was never set.
     */
    private String clzt;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }




    /**
     * Declared apart from the other fields, which has no effect on behavior; as an int it reads 0
     * when unset, the same as a real 0.
     */
    private int ljrc;

    public String getEVENTNUMBER() {
        return EVENTNUMBER;
    }

    public void setEVENTNUMBER(String EVENTNUMBER) {
        this.EVENTNUMBER = EVENTNUMBER;
    }

    public String getFNUMBER() {
        return FNUMBER;
    }

    public void setFNUMBER(String FNUMBER) {
        this.FNUMBER = FNUMBER;
    }

    public String getShijianmingcheng() {
        return shijianmingcheng;
    }

    public void setShijianmingcheng(String shijianmingcheng) {
        this.shijianmingcheng = shijianmingcheng;
    }

    public String getFUNIT() {
        return FUNIT;
    }

    public void setFUNIT(String FUNIT) {
        this.FUNIT = FUNIT;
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

    public String getFRESULT() {
        return FRESULT;
    }

    public void setFRESULT(String FRESULT) {
        this.FRESULT = FRESULT;
    }

    public int getSfcs() {
        return sfcs;
    }

    public void setSfcs(int sfcs) {
        this.sfcs = sfcs;
    }

    public String getClzt() {
        return clzt;
    }

    public void setClzt(String clzt) {
        this.clzt = clzt;
    }

    public int getLjrc() {
        return ljrc;
    }

    public void setLjrc(int ljrc) {
        this.ljrc = ljrc;
    }
}
