/*
 * Holds one petition-type option. istrue is not among the queried columns, so it starts false as a
 * Java default and changes only through setIstrue when the option is ticked or cleared.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row of "select a.fid,a.FNUMBER,b.FNAME from BIP_t_TypesPetitions ..."; istrue is the local selection flag.
 */
public class PetitionBean {
    private String FNUMBER;
    private String FNAME;
    private boolean istrue;

    public String getFNUMBER() {
        return FNUMBER;
    }

    public void setFNUMBER(String fNUMBER) {
        FNUMBER = fNUMBER;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String fNAME) {
        FNAME = fNAME;
    }

    public boolean isIstrue() {
        return istrue;
    }

    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }
}
