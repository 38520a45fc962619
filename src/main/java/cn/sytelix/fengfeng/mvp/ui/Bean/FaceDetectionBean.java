package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.util.List;

/**
 * Reply of BatchFaceDetect: {"IsSuccess":true,"result":[{"IsSuccess":true},...]}, one entry per
 * image sent; an entry with IsSuccess false counts as a failed face.
 */
public class FaceDetectionBean {
    private boolean IsSuccess;
    private List<ResultBean> result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private boolean IsSuccess;

        public boolean isIsSuccess() {
            return IsSuccess;
        }

        public void setIsSuccess(boolean isSuccess) {
            IsSuccess = isSuccess;
        }
    }
}
