package cn.sytelix.fengfeng.mvp.ui.Bean;

import java.util.List;

/**
 * Reply of GetImageUrl for BIP_AppUsers / BIP_ReturnBill: {"result":["url",...]}.
 */
public class NewGetImageUrlBean {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
