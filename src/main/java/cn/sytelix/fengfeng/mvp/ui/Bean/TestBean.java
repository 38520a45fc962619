/*
 * Carries four strings, userids, usrid, resids and fnames, each behind a plain getter and setter,
 * and all of them read null until set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed serialization ID.
 */
public class TestBean implements Serializable {
    private String userids;

    public String getUserids() {
        return userids;
    }

    public void setUserids(String userids) {
        this.userids = userids;
    }

    public String getUsrid() {
        return usrid;
    }

    public void setUsrid(String usrid) {
        this.usrid = usrid;
    }

    public String getResids() {
        return resids;
    }

    public void setResids(String resids) {
        this.resids = resids;
    }

    public String getFnames() {
        return fnames;
    }

    public void setFnames(String fnames) {
        this.fnames = fnames;
    }

    private String usrid;
    private String resids;
    private String fnames;
}
