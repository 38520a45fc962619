/*
 * Holds one selectable entry: a checked flag, an integer F_BIP_NAME, a registration ID string, a
 * name and an integer user ID. Each accessor reads or writes one field with no checks or
 * conversion, and the flag starts false until setCheked runs.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization ID is computed from the class shape, and
 * adding or changing fields stops older serialized copies from being read back.
 */
public class SultiSelectBean implements Serializable {
    private  boolean IsCheked;

    public boolean isCheked() {
        return IsCheked;
    }

    public void setCheked(boolean cheked) {
        IsCheked = cheked;
    }

    public int getF_BIP_NAME() {
        return F_BIP_NAME;
    }

    public void setF_BIP_NAME(int f_BIP_NAME) {
        F_BIP_NAME = f_BIP_NAME;
    }

    private  int F_BIP_NAME;
    private String F_BIP_REGISTRATIONID; //注册ID

    public String getF_BIP_REGISTRATIONID() {
        return F_BIP_REGISTRATIONID;
    }

    public void setF_BIP_REGISTRATIONID(String f_BIP_REGISTRATIONID) {
        F_BIP_REGISTRATIONID = f_BIP_REGISTRATIONID;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public int getFUSERID() {
        return FUSERID;
    }

    public void setFUSERID(int FUSERID) {
        this.FUSERID = FUSERID;
    }

    private String  fname;
    private  int FUSERID;
}
