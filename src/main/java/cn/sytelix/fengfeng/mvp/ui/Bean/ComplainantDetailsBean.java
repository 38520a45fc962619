/*
 * Holds one record of plain fields behind getters and setters, with no logic linking them.
 * Petitionid, F_BIP_BELONGUTIL and Utilid are int while F_BIP_USERID is a String, so code that
 * matches these values must know which kind each one holds.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class ComplainantDetailsBean {

    private int Petitionid;
    private String PetitionName;
    /**
     * F_BIP_USERID is text, so compare it with equals rather than ==. An int turned into a String
     * for comparison must match the stored formatting exactly; for example, 7 does not equal
     * "007".
     */
    private String F_BIP_USERID;
    private String F_BIP_USERTEL;
    private String F_BIP_PLACEORIGIN;
    /**
     * F_BIP_BELONGUTIL and Utilid are stored independently and both default to 0, and setting one
     * never updates the other.
     */
    private int F_BIP_BELONGUTIL;
    private String UtilName;
    private int Utilid;
    /**
     * F_BIP_USERIMAGE is kept as a String exactly as given, and nothing here loads or checks it.
     */
    private String F_BIP_USERIMAGE;

    public int getPetitionid() {
        return Petitionid;
    }

    public void setPetitionid(int Petitionid) {
        this.Petitionid = Petitionid;
    }

    public String getPetitionName() {
        return PetitionName;
    }

    public void setPetitionName(String PetitionName) {
        this.PetitionName = PetitionName;
    }

    public String getF_BIP_USERID() {
        return F_BIP_USERID;
    }

    public void setF_BIP_USERID(String F_BIP_USERID) {
        this.F_BIP_USERID = F_BIP_USERID;
    }

    public String getF_BIP_USERTEL() {
        return F_BIP_USERTEL;
    }

    public void setF_BIP_USERTEL(String F_BIP_USERTEL) {
        this.F_BIP_USERTEL = F_BIP_USERTEL;
    }

    public String getF_BIP_PLACEORIGIN() {
        return F_BIP_PLACEORIGIN;
    }

    public void setF_BIP_PLACEORIGIN(String F_BIP_PLACEORIGIN) {
        this.F_BIP_PLACEORIGIN = F_BIP_PLACEORIGIN;
    }

    public int getF_BIP_BELONGUTIL() {
        return F_BIP_BELONGUTIL;
    }

    public void setF_BIP_BELONGUTIL(int F_BIP_BELONGUTIL) {
        this.F_BIP_BELONGUTIL = F_BIP_BELONGUTIL;
    }

    public String getUtilName() {
        return UtilName;
    }

    public void setUtilName(String UtilName) {
        this.UtilName = UtilName;
    }

    public int getUtilid() {
        return Utilid;
    }

    public void setUtilid(int Utilid) {
        this.Utilid = Utilid;
    }

    public String getF_BIP_USERIMAGE() {
        return F_BIP_USERIMAGE;
    }

    public void setF_BIP_USERIMAGE(String F_BIP_USERIMAGE) {
        this.F_BIP_USERIMAGE = F_BIP_USERIMAGE;
    }
}
