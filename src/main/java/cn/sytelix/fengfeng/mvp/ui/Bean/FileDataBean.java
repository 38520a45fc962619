package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.util.List;

/**
 * Reply of FileData (GetOnlyArchive): {"result":[{"fileType":"...","imgpath":[{"url":"..."}]}]}.
 * SitesPigeonholeAdapter shows fileType as the section header and the imgpath urls below it.
 */
public class FileDataBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String fileType;
        private List<ImgpathBean> imgpath;

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public List<ImgpathBean> getImgpath() {
            return imgpath;
        }

        public void setImgpath(List<ImgpathBean> imgpath) {
            this.imgpath = imgpath;
        }

        /**
         * One image of the entry; url is loaded by Glide and handed to the image viewer.
         */
        public static class ImgpathBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
