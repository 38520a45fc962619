/*
 * Holds one entry as two int keys, five Strings and an int num, exposed through plain getters and
 * setters. There is no validation or logic, and unset fields read 0 or null.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class DisposalBean {

    private int FID;
    /**
     * FID and FEntryID are independent ints; nothing here links an entry to a parent or checks
     * that either is nonzero.
     */
    private int FEntryID;
    private String peo;
    /**
     * A time kept as a String, with no format enforced or parsed.
     */
    private String unitAdviceTime;
    private String location;
    private String eventResult;
    private String comstyle;
    /**
     * An int with no range check; negative values are stored as given.
     */
    private int num;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public int getFEntryID() {
        return FEntryID;
    }

    public void setFEntryID(int FEntryID) {
        this.FEntryID = FEntryID;
    }

    public String getPeo() {
        return peo;
    }

    public void setPeo(String peo) {
        this.peo = peo;
    }

    public String getUnitAdviceTime() {
        return unitAdviceTime;
    }

    public void setUnitAdviceTime(String unitAdviceTime) {
        this.unitAdviceTime = unitAdviceTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getEventResult() {
        return eventResult;
    }

    public void setEventResult(String eventResult) {
        this.eventResult = eventResult;
    }

    public String getComstyle() {
        return comstyle;
    }

    public void setComstyle(String comstyle) {
        this.comstyle = comstyle;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
