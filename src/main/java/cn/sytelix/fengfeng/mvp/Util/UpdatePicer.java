/*
 * Builds the form map for a multi-image upload. It holds a JSON array of login values read from
 * preferences, a bill object with the image list, and false, serialized as one string under
 * "parameters".
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 多张图片上传的参数（UploadImageToLocal），参数顺序同 HttpUrlUtil.UploadPicture
 */
public class UpdatePicer {

    public static Map<String, Object> MorePicer(Context mContext, JSONArray imageInfos) {
        Map<String, Object> maps = new HashMap<>();
        JSONArray mJsonArrays = new JSONArray();
        JSONObject mJsonObject = new JSONObject();
        try {
            // billId is always 0 here.
            mJsonObject.put("billId", 0);
            mJsonObject.put("imageInfos", imageInfos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The order matters: ip, id, username, password, the bill object, then false; any missing
        // preference goes in as "".
        mJsonArrays.put(SharedPreferencesUtil.ReadSomeKey(mContext, "ip"));
        mJsonArrays.put(SharedPreferencesUtil.ReadSomeKey(mContext, "id"));
        mJsonArrays.put(SharedPreferencesUtil.ReadSomeKey(mContext, "username"));
        mJsonArrays.put(SharedPreferencesUtil.ReadSomeKey(mContext, "password"));
        mJsonArrays.put(mJsonObject);
        mJsonArrays.put(false);
        maps.put("parameters", mJsonArrays.toString());
        return maps;
    }
}
