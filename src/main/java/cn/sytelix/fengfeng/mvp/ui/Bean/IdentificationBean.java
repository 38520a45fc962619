/*
 * Carries the parsed ID-card recognition result: a success flag plus a nested ResultBean holding
 * the name, ID number and address read from the card, each as a plain string.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Reply of the ID-card OCR service: {"IsSuccess":true,"result":{"Name":"...","IdNum":"...","Address":"..."}}.
 */
public class IdentificationBean {
    private boolean IsSuccess;
    private ResultBean result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every field here starts null and stays so unless the reply or a caller sets it, so read them
     * only after checking IsSuccess.
     */
    public static class ResultBean {
        private String Name;
        private String IdNum;
        private String Address;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getIdNum() {
            return IdNum;
        }

        public void setIdNum(String idNum) {
            IdNum = idNum;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }
    }
}
