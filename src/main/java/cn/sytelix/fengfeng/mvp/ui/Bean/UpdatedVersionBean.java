/*
 * Pairs an integer FID with an integer VERSIONNUMBER; both are primitives, so an unpopulated
 * instance reports version 0.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class UpdatedVersionBean {   //检查更新返回的版本号
    private int FID;
    private int VERSIONNUMBER;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public int getVERSIONNUMBER() {
        return VERSIONNUMBER;
    }

    public void setVERSIONNUMBER(int VERSIONNUMBER) {
        this.VERSIONNUMBER = VERSIONNUMBER;
    }
}
