/*
 * Holds one record as an int FID, nine String fields and one boolean flag, each with a plain
 * getter and setter. There is no validation or conversion. Unset Strings read null, FID reads 0
 * and the flag reads false.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class FaceMessageBean {

    private int FID;
    /**
     * Time, place and device id are all plain Strings; nothing parses or checks them.
     */
    private String FACEREADTIME;
    private String FACEREADPLACE;
    private String FACEREADDEVICEID;
    private String FNAME;
    /**
     * Kept as a String, so leading zeros and non-digit characters survive unchanged.
     */
    private String FIDCARDNUM;
    private String FTEL;
    private String FNATION;
    /**
     * FSCORE is a String rather than a number, so callers must parse it before comparing. A
     * non-numeric value is stored without error, and "9" sorts after "10" as text.
     */
    private String FSCORE;
    private String FIMAGEPATH;
    /**
     * A primitive boolean, so an unset value reads false and cannot be told apart from an explicit
     * false.
     */
    private boolean FISSENDMESSAGE;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFACEREADTIME() {
        return FACEREADTIME;
    }

    public void setFACEREADTIME(String FACEREADTIME) {
        this.FACEREADTIME = FACEREADTIME;
    }

    public String getFACEREADPLACE() {
        return FACEREADPLACE;
    }

    public void setFACEREADPLACE(String FACEREADPLACE) {
        this.FACEREADPLACE = FACEREADPLACE;
    }

    public String getFACEREADDEVICEID() {
        return FACEREADDEVICEID;
    }

    public void setFACEREADDEVICEID(String FACEREADDEVICEID) {
        this.FACEREADDEVICEID = FACEREADDEVICEID;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public String getFIDCARDNUM() {
        return FIDCARDNUM;
    }

    public void setFIDCARDNUM(String FIDCARDNUM) {
        this.FIDCARDNUM = FIDCARDNUM;
    }

    public String getFTEL() {
        return FTEL;
    }

    public void setFTEL(String FTEL) {
        this.FTEL = FTEL;
    }

    public String getFNATION() {
        return FNATION;
    }

    public void setFNATION(String FNATION) {
        this.FNATION = FNATION;
    }

    public String getFSCORE() {
        return FSCORE;
    }

    public void setFSCORE(String FSCORE) {
        this.FSCORE = FSCORE;
    }

    public String getFIMAGEPATH() {
        return FIMAGEPATH;
    }

    public void setFIMAGEPATH(String FIMAGEPATH) {
        this.FIMAGEPATH = FIMAGEPATH;
    }

    /**
     * Uses the is prefix that the bean convention allows for boolean getters, so the property name
     * is FISSENDMESSAGE.
     */
    public boolean isFISSENDMESSAGE() {
        return FISSENDMESSAGE;
    }

    public void setFISSENDMESSAGE(boolean FISSENDMESSAGE) {
        this.FISSENDMESSAGE = FISSENDMESSAGE;
    }
}
