package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row of exec bip_p_ZKDanWeiXQthree: Fname (label) and Qty (count, drawn on the radar chart).
 */
public class XinFangMingXiBean {
    private String Fname;
    private int Qty;

    public String getFname() {
        return Fname;
    }

    public void setFname(String fname) {
        Fname = fname;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int qty) {
        Qty = qty;
    }
}
