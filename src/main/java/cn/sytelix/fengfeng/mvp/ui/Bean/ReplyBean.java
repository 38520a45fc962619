/*
 * Models the instruction-and-reply answer: a success flag, a message, and a list of instructions.
 * Each instruction carries who gave it, their avatar and role, the text and time, and the replies
 * made under it. Every string is stored exactly as received, and no decoding happens in this
 * class.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.util.List;

/**
 * Reply of GetInstructionsAndResponses: {"IsSuccess":true,"Message":"...","result":[{"Fid":1,
 * "Instructor","InstructorHeadImg","InstructorRole","InstructionsContent","InstructionsTime",
 * "LeaderSubEntity":[{"ReplyPerson","ReplyContent","Instructor"}]}]}. Contents are URL-encoded text.
 */
public class ReplyBean {
    /**
     * Capitalised names match the reply keys IsSuccess and Message, so the getters read
     * isIsSuccess and getMessage.
     */
    private boolean IsSuccess;
    private String Message;
    /**
     * Starts null and holds whatever list the reply or setResult supplies. Check it before
     * iterating.
     */
    private List<ResultBean> result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * An int, matching the numeric Fid in the reply. It is the only numeric field among the
         * instruction's values.
         */
        private int Fid;
        private String Instructor;
        /**
         * Holds the avatar reference as a plain string; this class does not load or check it.
         */
        private String InstructorHeadImg;
        private String InstructorRole;
        private String InstructionsContent;
        /**
         * The time stays a string in whatever format the server sends, so any sorting or
         * formatting is up to the caller.
         */
        private String InstructionsTime;
        /**
         * Starts null. It is set only when the reply or setLeaderSubEntity supplies a list, so an
         * instruction may carry no reply list at all.
         */
        private List<LeaderSubEntityBean> LeaderSubEntity;

        public int getFid() {
            return Fid;
        }

        public void setFid(int fid) {
            Fid = fid;
        }

        public String getInstructor() {
            return Instructor;
        }

        public void setInstructor(String instructor) {
            Instructor = instructor;
        }

        public String getInstructorHeadImg() {
            return InstructorHeadImg;
        }

        public void setInstructorHeadImg(String instructorHeadImg) {
            InstructorHeadImg = instructorHeadImg;
        }

        public String getInstructorRole() {
            return InstructorRole;
        }

        public void setInstructorRole(String instructorRole) {
            InstructorRole = instructorRole;
        }

        public String getInstructionsContent() {
            return InstructionsContent;
        }

        public void setInstructionsContent(String instructionsContent) {
            InstructionsContent = instructionsContent;
        }

        public String getInstructionsTime() {
            return InstructionsTime;
        }

        public void setInstructionsTime(String instructionsTime) {
            InstructionsTime = instructionsTime;
        }

        /**
         * Returns the held list itself, not a copy, so adding a locally built reply through this
         * reference changes this bean's contents directly.
         */
        public List<LeaderSubEntityBean> getLeaderSubEntity() {
            return LeaderSubEntity;
        }

        public void setLeaderSubEntity(List<LeaderSubEntityBean> leaderSubEntity) {
            LeaderSubEntity = leaderSubEntity;
        }

        /**
         * One reply under an instruction; the app also builds these locally after a reply is saved.
         */
        public static class LeaderSubEntityBean {
            private String ReplyPerson;
            private String ReplyContent;
            /**
             * A separate field from the outer ResultBean's Instructor; setting one never changes
             * the other, so a locally built reply has to set it on its own.
             */
            private String Instructor;

            public String getReplyPerson() {
                return ReplyPerson;
            }

            public void setReplyPerson(String replyPerson) {
                ReplyPerson = replyPerson;
            }

            public String getReplyContent() {
                return ReplyContent;
            }

            public void setReplyContent(String replyContent) {
                ReplyContent = replyContent;
            }

            public String getInstructor() {
                return Instructor;
            }

            public void setInstructor(String instructor) {
                Instructor = instructor;
            }
        }
    }
}
