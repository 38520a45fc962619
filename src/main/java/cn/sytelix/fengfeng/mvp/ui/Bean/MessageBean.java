package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row of "select * from BIP_t_AppMsgList ..." (MessageActivity). formId picks the screen that opens
 * billId; itemTitle, createdate and viewState are there for the message list rows.
 */
public class MessageBean {
    private int fid;
    private int billId;
    private String formId;
    private String itemTitle;
    private String createdate;
    private int viewState;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int viewState) {
        this.viewState = viewState;
    }
}
