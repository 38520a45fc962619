/*
 * A plain holder for that reply: the outer object wraps a single ResultBean, and ResultBean
 * carries the two image paths as strings.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Reply of GetImageUrl for FaceMessage: {"result":{"idcardpath":"...","jinzhaopath":"..."}}.
 */
public class FaceMessageUrlBean {
    /**
     * A single object here, unlike ArchivesBean, where result is a list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String idcardpath;
        private String jinzhaopath;

        public String getIdcardpath() {
            return idcardpath;
        }

        public void setIdcardpath(String idcardpath) {
            this.idcardpath = idcardpath;
        }

        public String getJinzhaopath() {
            return jinzhaopath;
        }

        public void setJinzhaopath(String jinzhaopath) {
            this.jinzhaopath = jinzhaopath;
        }
    }
}
