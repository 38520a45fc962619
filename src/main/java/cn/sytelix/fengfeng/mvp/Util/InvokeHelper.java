/*
 * Posts JSON to a form web service at the stored ipSaveUrl. Login sends the stored account id,
 * user name and password; on success it keeps the returned session id as a cookie in a static
 * field that every later post sends, so Login must succeed first for Save to carry a session. Save
 * wraps a form id and model JSON, and SaveJson reads the IsSuccess flag from the reply. Network,
 * HTTP and JSON errors become a reply of the same shape built by failure, so SaveJson can read
 * Save's result either way.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * K3Cloud WebAPI 客户端：登录（ValidateUser）、保存表单（Save）、判断保存结果。
 * 地址为 SharedPreferences 的 ipSaveUrl（k3cloudsqlurl + "K3Cloud/"），只在后台线程调用。
 */
public class InvokeHelper {
    private static final String LOGIN = "Kingdee.BOS.WebApi.ServicesStub.AuthService.ValidateUser.common.kdsvc";
    private static final String SAVE = "Kingdee.BOS.WebApi.ServicesStub.DynamicFormService.Save.common.kdsvc";
    //登录后的会话（kdservice-sessionid），保存时带上
    private static volatile String session;

    //用 id（数据中心）、username、password 登录 K3Cloud
    public static boolean Login(Context context) {
        try {
            JSONObject body = new JSONObject();
            body.put("acctID", SharedPreferencesUtil.ReadSomeKey(context, "id"));
            body.put("username", SharedPreferencesUtil.ReadSomeKey(context, "username"));
            body.put("password", SharedPreferencesUtil.ReadSomeKey(context, "password"));
            body.put("lcid", 2052);
            JSONObject result = new JSONObject(post(context, LOGIN, body.toString()));
            // optInt gives 0 when the field is missing, so only an explicit 1 counts as logged in;
            // anything else returns false.
            if (result.optInt("LoginResultType") == 1) {
                session = "kdservice-sessionid=" + result.getString("KDSVCSessionId");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //保存表单 formId，jsonModel 为 {Model, Creator, NeedReturnFields, IsDeleteEntry}；返回服务端的结果 JSON
    public static String Save(Context context, String formId, String jsonModel) {
        try {
            JSONObject body = new JSONObject();
            body.put("formid", formId);
            // The model goes in as a JSON string value, not a nested object, so its quotes are
            // escaped in the body.
            body.put("data", jsonModel);
            return post(context, SAVE, body.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // The exception text is wrapped by failure, so callers get the same JSON shape as a
            // server error.
            return failure(String.valueOf(e));
        }
    }

    //保存结果：Result.ResponseStatus.IsSuccess
    public static boolean SaveJson(String response) {
        try {
            // Non-JSON text or any missing level gives false.
            return new JSONObject(response).getJSONObject("Result").getJSONObject("ResponseStatus").getBoolean("IsSuccess");
        } catch (Exception e) {
            return false;
        }
    }

    private static String post(Context context, String service, String body) throws Exception {
        String base = SharedPreferencesUtil.ReadSomeKey(context, "ipSaveUrl");
        HttpURLConnection connection = (HttpURLConnection) new URL(base.endsWith("/") ? base + service : base + "/" + service).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(60000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        // Without a successful Login no cookie is sent.
        if (session != null) {
            connection.setRequestProperty("Cookie", session);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        // Status 400 and above is read from the error stream, which may be null; the loop then
        // reads nothing and the text is empty.
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop stops at -1 (end of stream) or on a null stream.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            // Example: a 500 reply with body "x" becomes failure("HTTP 500 x") with IsSuccess
            // false.
            return code < 400 ? text : failure("HTTP " + code + " " + text);
        } finally {
            // Runs after the body is read, on success and on error alike.
            connection.disconnect();
        }
    }

    //与服务端同样形状的失败结果
    private static String failure(String message) {
        try {
            JSONObject error = new JSONObject().put("Message", message);
            JSONObject status = new JSONObject().put("IsSuccess", false).put("Errors", new JSONArray().put(error));
            // Builds
            // {"Result":{"ResponseStatus":{"IsSuccess":false,"Errors":[{"Message":message}]},"NeedReturnData":[]}}.
            return new JSONObject().put("Result", new JSONObject().put("ResponseStatus", status).put("NeedReturnData", new JSONArray())).toString();
        } catch (Exception e) {
            // An empty object makes SaveJson return false as well.
            return "{}";
        }
    }
}
