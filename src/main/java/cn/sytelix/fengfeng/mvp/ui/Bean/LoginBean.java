/*
 * Models a response made of a success flag, a message and a list of ResultBean records, where each
 * ResultBean holds fourteen fields, six ints and eight strings. Setters store references as given,
 * and getResult returns the same list object that was set. Changes made through that list are
 * therefore seen by every holder of this bean.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.util.List;

public class LoginBean {

    /**
     * The field is named isSuccess while its accessors are isIsSuccess and setIsSuccess, whose
     * JavaBeans property name is isSuccess. Renaming the field or the accessors on their own
     * breaks that pairing.
     */
    private boolean isSuccess;
    private String message;
    /**
     * This is null until setResult is called, so callers must check for null and for an empty list
     * before reading the first record.
     */
    private List<ResultBean> result;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.isSuccess = IsSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String Message) {
        this.message = Message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> Result) {
        this.result = Result;
    }

    /**
     * Because this is a static nested class, records can be created without an outer LoginBean
     * instance.
     */
    public static class ResultBean {

        /**
         * The six int fields default to 0 when never set, which cannot be told apart from an
         * explicit 0.
         */
        private int FLV;
        private String FFormId;
        private String FType;
        private int FDEPTID;
        private String FDEPTNUMBER;
        private String FDEPTNAME;
        private String F_BIP_REGISTRATIONID;
        /**
         * This is held as a plain String like the other fields, and nothing in this class hashes,
         * masks or clears it.
         */
        private String F_BIP_PASSWORD;
        private int FUSERID;
        private String FNAME;
        private String FPHONE;
        private int FNeedMsg;
        private int FUtilType;
        /**
         * This is an int rather than a boolean, so the setter accepts any int value, not only 0 or
         * 1.
         */
        private int F_BIP_IsSecretary;

        public int getFLV() {
            return FLV;
        }

        public void setFLV(int FLV) {
            this.FLV = FLV;
        }

        public String getFFormId() {
            return FFormId;
        }

        public void setFFormId(String FFormId) {
            this.FFormId = FFormId;
        }

        public String getFType() {
            return FType;
        }

        public void setFType(String FType) {
            this.FType = FType;
        }

        public int getFDEPTID() {
            return FDEPTID;
        }

        public void setFDEPTID(int FDEPTID) {
            this.FDEPTID = FDEPTID;
        }

        public String getFDEPTNUMBER() {
            return FDEPTNUMBER;
        }

        public void setFDEPTNUMBER(String FDEPTNUMBER) {
            this.FDEPTNUMBER = FDEPTNUMBER;
        }

        public String getFDEPTNAME() {
            return FDEPTNAME;
        }

        public void setFDEPTNAME(String FDEPTNAME) {
            this.FDEPTNAME = FDEPTNAME;
        }

        public String getF_BIP_REGISTRATIONID() {
            return F_BIP_REGISTRATIONID;
        }

        public void setF_BIP_REGISTRATIONID(String F_BIP_REGISTRATIONID) {
            this.F_BIP_REGISTRATIONID = F_BIP_REGISTRATIONID;
        }

        public String getF_BIP_PASSWORD() {
            return F_BIP_PASSWORD;
        }

        public void setF_BIP_PASSWORD(String F_BIP_PASSWORD) {
            this.F_BIP_PASSWORD = F_BIP_PASSWORD;
        }

        public int getFUSERID() {
            return FUSERID;
        }

        public void setFUSERID(int FUSERID) {
            this.FUSERID = FUSERID;
        }

        public String getFNAME() {
            return FNAME;
        }

        public void setFNAME(String FNAME) {
            this.FNAME = FNAME;
        }

        public String getFPHONE() {
            return FPHONE;
        }

        public void setFPHONE(String FPHONE) {
            this.FPHONE = FPHONE;
        }

        public int getFNeedMsg() {
            return FNeedMsg;
        }

        public void setFNeedMsg(int FNeedMsg) {
            this.FNeedMsg = FNeedMsg;
        }

        public int getFUtilType() {
            return FUtilType;
        }

        public void setFUtilType(int FUtilType) {
            this.FUtilType = FUtilType;
        }

        public int getF_BIP_IsSecretary() {
            return F_BIP_IsSecretary;
        }

        public void setF_BIP_IsSecretary(int F_BIP_IsSecretary) {
            this.F_BIP_IsSecretary = F_BIP_IsSecretary;
        }
    }
}
