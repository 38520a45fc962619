/*
 * Carries one integer FID, which reads 0 until set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class XiaChaBean {
    private int FID;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }
}
