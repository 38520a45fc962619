/*
 * Holds one grouped row per file type: fileNum takes the COUNT alias and personNum the SUM alias.
 * Both are int, so a count and a sum each must fit in 32 bits.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row of "SELECT c.FNAME fileType,COUNT(c.FNAME) fileNum,SUM(a.F_BIP_PETITIONERNUM) personNum ...".
 */
public class JieFangNumberBean {
    private String fileType;
    private int fileNum;
    private int personNum;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }
}
