/*
 * Wraps a single String, FRELATIVEPATH, with a getter and setter; it reads null until set.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class DisposalPictureBean {

    private String FRELATIVEPATH;

    public String getFRELATIVEPATH() {
        return FRELATIVEPATH;
    }

    public void setFRELATIVEPATH(String FRELATIVEPATH) {
        this.FRELATIVEPATH = FRELATIVEPATH;
    }
}
