/*
 * Models a response with a success flag, a message and one ResultBean that groups four image
 * lists. Only F_BIP_IMAGE is typed as a list of strings. The other three use a wildcard type, so
 * their elements come back as Object and callers must cast them.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.util.List;

public class NewGetImageinfoBean {
    private boolean IsSuccess;
    /**
     * This is null until setResult is called, so getResult().getF_BIP_IMAGE() throws
     * NullPointerException on an unset bean.
     */
    private ResultBean result;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public static class ResultBean {
        private List<String> F_BIP_IMAGE;
        /**
         * Through a List<?> reference, add accepts only null. The matching setter accepts a list
         * of any element type.
         */
        private List<?> F_BIP_RECENTIMAGE;
        private List<?> F_BIP_IDCARDIMAGE;
        private List<?> F_BIP_FILEDPICTURE;

        /**
         * This returns the stored list itself, not a copy, so edits made through it change this
         * bean.
         */
        public List<String> getF_BIP_IMAGE() {
            return F_BIP_IMAGE;
        }

        public void setF_BIP_IMAGE(List<String> F_BIP_IMAGE) {
            this.F_BIP_IMAGE = F_BIP_IMAGE;
        }

        public List<?> getF_BIP_RECENTIMAGE() {
            return F_BIP_RECENTIMAGE;
        }

        public void setF_BIP_RECENTIMAGE(List<?> F_BIP_RECENTIMAGE) {
            this.F_BIP_RECENTIMAGE = F_BIP_RECENTIMAGE;
        }

        public List<?> getF_BIP_IDCARDIMAGE() {
            return F_BIP_IDCARDIMAGE;
        }

        public void setF_BIP_IDCARDIMAGE(List<?> F_BIP_IDCARDIMAGE) {
            this.F_BIP_IDCARDIMAGE = F_BIP_IDCARDIMAGE;
        }

        public List<?> getF_BIP_FILEDPICTURE() {
            return F_BIP_FILEDPICTURE;
        }

        public void setF_BIP_FILEDPICTURE(List<?> F_BIP_FILEDPICTURE) {
            this.F_BIP_FILEDPICTURE = F_BIP_FILEDPICTURE;
        }
    }
}
