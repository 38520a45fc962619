/*
 * Holds one image result as string fields with plain accessors. The class is Serializable, so an
 * instance can be written and read back whole.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding or
 * removing fields changes it.
 */
public class GetImageUrlBean implements Serializable {


    /**
     * Id : 图片id
     */
    private String Id;
    private String TempPath;
    private String FileName;
    private String Url;
    /**
     * Error is a String field; null just means no value was set.
     */
    private String Error;


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTempPath() {
        return TempPath;
    }

    public void setTempPath(String tempPath) {
        TempPath = tempPath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

}
