/*
 * Holds five strings about a member, all read and written through plain accessors that neither
 * check nor convert values.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class LoadMemberListResponseData {
    /**
     * Shopname : 商铺名称
     * Truename : 真实名字
     * Levelname : 权限名称
     * Faceurl : 头像路径
     */

    String Shopname;
    /**
     * These fields have no access modifier, so other classes in this package can read or change
     * them directly without going through the setters.
     */
    String Truename;
    /**
     * Level has no description in the comment above and is stored separately from Levelname, so
     * setting one does not change the other.
     */
    String Level;
    String Levelname;
    String Faceurl;

    public String getShopname() {
        return Shopname;
    }

    public void setShopname(String Shopname) {
        this.Shopname = Shopname;
    }

    public String getTruename() {
        return Truename;
    }

    public void setTruename(String Truename) {
        this.Truename = Truename;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String Level) {
        this.Level = Level;
    }

    public String getLevelname() {
        return Levelname;
    }

    public void setLevelname(String Levelname) {
        this.Levelname = Levelname;
    }

    public String getFaceurl() {
        return Faceurl;
    }

    public void setFaceurl(String Faceurl) {
        this.Faceurl = Faceurl;
    }
}
