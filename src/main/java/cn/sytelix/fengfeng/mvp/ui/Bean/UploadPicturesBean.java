/*
 * Carries an image upload result: a success flag and a list with one FileUploadResultsBean per
 * file. Each entry's FileId is the server's identifier for that file.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.util.List;

/**
 * Reply of UploadImageToLocal: {"IsSuccess":true,"FileUploadResults":[{"FileId":"..."}]}, one entry
 * per uploaded image in upload order.
 */
public class UploadPicturesBean {
    private boolean IsSuccess;
    /**
     * Starts null and is only filled from the reply. This class does not tie its presence or
     * length to IsSuccess, so check both.
     */
    private List<FileUploadResultsBean> FileUploadResults;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public List<FileUploadResultsBean> getFileUploadResults() {
        return FileUploadResults;
    }

    public void setFileUploadResults(List<FileUploadResultsBean> fileUploadResults) {
        FileUploadResults = fileUploadResults;
    }

    public static class FileUploadResultsBean {
        /**
         * Kept as a string, so an id that looks numeric is never converted.
         */
        private String FileId;

        public String getFileId() {
            return FileId;
        }

        public void setFileId(String fileId) {
            FileId = fileId;
        }
    }
}
