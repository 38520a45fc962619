/*
 * A plain holder for one query row, with a getter and setter for each of the two columns; its
 * field names match the column names exactly.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row of "SELECT a.FNUMBER ,b.FDATAVALUE FROM T_BAS_ASSISTANTDATAENTRY ..." (DocumentActivity).
 */
public class DocumentBean {
    private String FNUMBER;
    private String FDATAVALUE;

    public String getFNUMBER() {
        return FNUMBER;
    }

    public void setFNUMBER(String fNUMBER) {
        FNUMBER = fNUMBER;
    }

    public String getFDATAVALUE() {
        return FDATAVALUE;
    }

    public void setFDATAVALUE(String fDATAVALUE) {
        FDATAVALUE = fDATAVALUE;
    }
}
