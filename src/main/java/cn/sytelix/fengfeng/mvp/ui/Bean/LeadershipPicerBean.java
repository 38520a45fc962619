/*
 * Wraps the picture list of a leader notice: the reply's result object carries one key,
 * F_BIP_PICTURE, and its array of url strings becomes the list.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.util.List;

/**
 * Reply of GetImageUrl for BIP_LEADERNOTICE: {"result":{"F_BIP_PICTURE":["url",...]}}.
 */
public class LeadershipPicerBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The field keeps the exact reply key, underscores and capitals included.
         */
        private List<String> F_BIP_PICTURE;

        public List<String> getF_BIP_PICTURE() {
            return F_BIP_PICTURE;
        }

        public void setF_BIP_PICTURE(List<String> f_BIP_PICTURE) {
            F_BIP_PICTURE = f_BIP_PICTURE;
        }
    }
}
