/*
 * Models a response with a success flag, a message and one ResultBean of seven string settings.
 * Every accessor stores or returns its string unchanged, and no URL or key format is checked
 * anywhere, so callers must validate values before using them.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class PiceUrlBean {
    private boolean IsSuccess;
    private String Message;
    /**
     * This is null until setResult is called, so reading any setting through getResult() on an
     * unset bean throws NullPointerException.
     */
    private ResultBean result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Because this is a static nested class, it can be built and filled without an outer
     * PiceUrlBean instance.
     */
    public static class ResultBean {
        /**
         * Several fields hold URLs as plain strings, and nothing here checks that they are well
         * formed, so a malformed value only fails where it is later used.
         */
        private String F_BIP_JPushRequestUrl;
        private String F_BIP_JPushAPPKey;
        /**
         * This is stored as plain text like the other settings, and this class neither masks nor
         * clears it.
         */
        private String F_BIP_JPushMasterSecret;
        private String F_BIP_JPushLargeIcon;
        private String F_BIP_JPushReportUrl;
        private String F_BIP_PushMessageChose;
        private String F_BIP_TransitionPageUrl;

        public String getF_BIP_PushMessageChose() {
            return F_BIP_PushMessageChose;
        }

        public void setF_BIP_PushMessageChose(String f_BIP_PushMessageChose) {
            // The parameter's lower-case first letter makes its name differ from the field, so the
            // assignment reaches the field without this.
            F_BIP_PushMessageChose = f_BIP_PushMessageChose;
        }

        public String getF_BIP_JPushRequestUrl() {
            return F_BIP_JPushRequestUrl;
        }

        public void setF_BIP_JPushRequestUrl(String F_BIP_JPushRequestUrl) {
            this.F_BIP_JPushRequestUrl = F_BIP_JPushRequestUrl;
        }

        public String getF_BIP_JPushAPPKey() {
            return F_BIP_JPushAPPKey;
        }

        public void setF_BIP_JPushAPPKey(String F_BIP_JPushAPPKey) {
            this.F_BIP_JPushAPPKey = F_BIP_JPushAPPKey;
        }

        public String getF_BIP_JPushMasterSecret() {
            return F_BIP_JPushMasterSecret;
        }

        public void setF_BIP_JPushMasterSecret(String F_BIP_JPushMasterSecret) {
            this.F_BIP_JPushMasterSecret = F_BIP_JPushMasterSecret;
        }

        public String getF_BIP_JPushLargeIcon() {
            return F_BIP_JPushLargeIcon;
        }

        public void setF_BIP_JPushLargeIcon(String F_BIP_JPushLargeIcon) {
            this.F_BIP_JPushLargeIcon = F_BIP_JPushLargeIcon;
        }

        public String getF_BIP_JPushReportUrl() {
            return F_BIP_JPushReportUrl;
        }

        public void setF_BIP_JPushReportUrl(String F_BIP_JPushReportUrl) {
            this.F_BIP_JPushReportUrl = F_BIP_JPushReportUrl;
        }

        public String getF_BIP_TransitionPageUrl() {
            return F_BIP_TransitionPageUrl;
        }

        public void setF_BIP_TransitionPageUrl(String F_BIP_TransitionPageUrl) {
            this.F_BIP_TransitionPageUrl = F_BIP_TransitionPageUrl;
        }
    }
}
