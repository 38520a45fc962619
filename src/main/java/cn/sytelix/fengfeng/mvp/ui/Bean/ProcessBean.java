/*
 * Models the timeline reply as a list of entries, each with a date, a time, a combined
 * step-and-person label, free text and an integer state. Every field is stored as received and
 * nothing is parsed here.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.util.List;

/**
 * Reply of GetTimeLine: {"result":[{"date","time","lcAndPeo","content","timeLineState":1},...]}.
 * lcAndPeo must not be null: ProcessHolder searches it for 登记日期, 重点案件资料 and 处理过程.
 */
public class ProcessBean {
    /**
     * Entries keep the array order of the reply; this class neither sorts nor filters them.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Date and time arrive as two separate strings, not one timestamp, so a caller that needs both
     * has to join them itself.
     */
    public static class ResultBean {
        private String date;
        private String time;
        private String lcAndPeo;
        private String content;
        /**
         * Kept as an int; the sample reply uses 1, and this class gives no meaning to any value.
         */
        private int timeLineState;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLcAndPeo() {
            return lcAndPeo;
        }

        public void setLcAndPeo(String lcAndPeo) {
            this.lcAndPeo = lcAndPeo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTimeLineState() {
            return timeLineState;
        }

        public void setTimeLineState(int timeLineState) {
            this.timeLineState = timeLineState;
        }
    }
}
