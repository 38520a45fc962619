/*
 * Builds the parameter maps that the app sends with its backend requests, with one static builder
 * per call and no state kept between calls. Most builders read the values stored under the "ip",
 * "id", "username" and "password" preferences through SharedPreferencesUtil at call time, so those
 * values must be saved before a builder runs. Payloads take one of two shapes: named keys in a
 * HashMap, or a positional JSON array sent as text under "parameters", where the server reads each
 * value by its index. Http and CrashHandler pass their payload through DESUtil.encrypt before
 * returning it.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.JsonArray;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and is used without an instance; each call returns a new HashMap.
 */
public class HttpUrlUtil {

    //本月访量 环比

    public static String Visitquantity="SELECT  ISNULL(( SELECT COUNT(1) FROM BIP_V_ComplaintManageBill a WHERE  DATEDIFF(MONTH, a.F_BIP_CreateDate, GETDATE()) = 0 ), 0) AS 本月访量" +
            " ,ISNULL(( SELECT COUNT(1) FROM BIP_V_ComplaintManageBill a WHERE  DATEDIFF(MONTH, a.F_BIP_CreateDate, GETDATE()) = 1), 0) AS 上月访量 INTO #tVisits " +
            " SELECT 本月访量,ISNULL((ISNULL(本月访量,0.0)-ISNULL(上月访量,0.0))/(CASE WHEN 上月访量=0.0 OR 上月访量 IS NULL THEN 1.0 ELSE 上月访量 END) ,0) 环比" +
            " FROM #tVisits DROP TABLE #tVisits";

    public static Map<String, Object> Http(Context mContext, String Sql){
        Map<String,Object> maps=new HashMap<>();
        // The SQL is URL-encoded first and the encoded text is then DES-encrypted, so the receiver
        // must decrypt before URL-decoding; swapping the two steps changes the payload.
        maps.put("sql", DESUtil.encrypt(URLEncoder.encode(Sql)));

        return maps;
    }

    //取消呼叫
    public static Map<String, Object> VideoCancel(String toId,String UserId){
        // Reads no stored preferences; the UserId argument is sent under the key fromId.
        Map<String,Object> maps=new HashMap<>();
        maps.put("toId", toId);
        maps.put("fromId", UserId);
        return maps;
    }

    //注册用户
    public static Map<String, Object> VideoInfo(String RoomInfo){
        // A single key, with RoomInfo passed through as given.
        Map<String,Object> maps=new HashMap<>();
        maps.put("roomInfo", RoomInfo);
        return maps;
    }

    //查询网点信息
    public static Map<String, Object> QueySiteRegistration(Context mContext,String formid){
        Map<String,Object> maps=new HashMap<>();
        // The organization code from the "codeid" preference and formid are placed in an inner map
        // under newBipTPetitionerfiles, so the server receives a nested object rather than flat
        // keys.
        Map<String,Object> mapJsons=new HashMap<>();
        mapJsons.put("fBipOrg",SharedPreferencesUtil.ReadSomeKey(mContext,"codeid"));
        mapJsons.put("fBipUserid",formid);
        maps.put("newBipTPetitionerfiles",mapJsons);
        return maps;
    }

    //流程
    public static Map<String, Object> Process(Context mContext,int Fid){
        Map<String,Object> maps=new HashMap<>();
        // Named-key shape with fixed account values plus the "id" and "ip" preferences. Key
        // spellings differ between builders (dbId/usr here, dbid/userName/url in GetPicetrueUrl),
        // so copying keys from one builder to another changes the request.
        maps.put("dbId",SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        maps.put("pwd","<k3cloud-password>");
        maps.put("usr","Administrator");
        maps.put("k3cloudUrl",SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        maps.put("billId",Fid);
        return maps;
    }

    //发送短信
    public static Map<String, Object> SMS(Context mContext,String phone){
        Map<String,Object> maps=new HashMap<>();
        // Positional array: indexes 0–3 are the "ip", "id", "username" and "password" preferences
        // in that order, and phone sits at index 4. Inserting or reordering an element shifts
        // every later index the server reads. BarCharts, LogoffNotification, Notification,
        // FocusNotification, InstructionsNotification, BackLog and UploadPicture begin their
        // arrays with the same four values.
        JsonArray mJsonArraysTow=new JsonArray();
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"username"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"password"));
        mJsonArraysTow.add(phone);
        // The array is stored as its JSON text, so the map value is a String rather than a list
        // object.
        maps.put("parameters",mJsonArraysTow.toString());
        return maps;
    }

    //上传图片
    public static Map<String, Object> UploadPicture(Context mContext, int ImageType, String imgPaths, File mFile, Bitmap mbitmap) {
        Map<String, Object> maps = new HashMap<>();
        JSONArray mJsonArrays = new JSONArray();
        JSONArray mJsonArraysArray = new JSONArray();
        JSONObject mJsonObject = new JSONObject();
        JSONObject mJSONObjectArray = new JSONObject();
        // lujing stays "" unless the photo branch sets it.
        String lujing="";

        try {
            mJSONObjectArray.put("fieldKey", "");
            if (ImageType == 1) {//拍照
                // For a camera shot, the name is the text after the last '/', so
                // "/storage/DCIM/a.jpg" gives "a.jpg". With no '/', lastIndexOf returns -1 and
                // substring(0) keeps the whole path. Other ImageType values take the name from
                // mFile, so mFile must be non-null in that case.
                int index=imgPaths.lastIndexOf("/");
                lujing=imgPaths.substring(index+1);
                mJSONObjectArray.put("name", lujing);
            }else {
                mJSONObjectArray.put("name",mFile.getName());
            }
            // base64Len is the character length of mbitmap's Base64 string, and the conversion
            // runs twice, once for the length and once for the payload; fileLen is sent as 0.
            mJSONObjectArray.put("base64Len",BitmapUtil.bitmapToBase64(mbitmap).length());
            mJSONObjectArray.put("base64", BitmapUtil.bitmapToBase64(mbitmap));
            mJSONObjectArray.put("fileLen", 0);
            mJsonArraysArray.put(mJSONObjectArray);
            // The object holding billId 0 and the one-entry imageInfos list becomes index 4, after
            // the four login values, and the trailing false is index 5.
            mJsonObject.put("billId", 0);
            mJsonObject.put("imageInfos", mJsonArraysArray);
            mJsonArrays.put(SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
            mJsonArrays.put(SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
            mJsonArrays.put(SharedPreferencesUtil.ReadSomeKey(mContext,"username"));
            mJsonArrays.put(SharedPreferencesUtil.ReadSomeKey(mContext,"password"));
            mJsonArrays.put(mJsonObject);
            mJsonArrays.put(false);
        } catch (JSONException e) {
            // On a JSONException the trace is printed and whatever the array holds so far is still
            // sent, so a failure partway through yields a shorter "parameters" array.
            e.printStackTrace();
        }

        maps.put("parameters", mJsonArrays.toString());
        return maps;
    }

    //移动图表data
    public  static Map<String, Object> BarCharts(Context mContext,String sql){
        Map<String,Object> maps=new HashMap<>();
        JsonArray mJsonArraysTow=new JsonArray();
        // sql goes in as plain text at index 4, unlike Http, which URL-encodes and encrypts its
        // SQL.
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"username"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"password"));
        mJsonArraysTow.add(sql);
        maps.put("parameters",mJsonArraysTow.toString());
        return  maps;
    }

    //注销用户 registrationID
    public static Map<String, Object> LogoffNotification(Context mContext, String registrationID,String content){
        Map<String,Object> maps=new HashMap<>();
        JsonArray mJsonArraysTow=new JsonArray();
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"username"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"password"));
        // registrationID and content follow the four login values at indexes 4 and 5.
        mJsonArraysTow.add(registrationID);
        mJsonArraysTow.add(content);
        maps.put("parameters",mJsonArraysTow.toString());
        return  maps;
    }

    //发送通知
    public static  Map<String, Object> Notification(Context mContext, String fromid, int billid, String messageTypeStr){
        Map<String,Object> maps=new HashMap<>();
        JsonArray mJsonArraysTow=new JsonArray();
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"username"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"password"));
        mJsonArraysTow.add(fromid);
        // billid is added as a JSON number, while fromid and messageTypeStr are added as strings.
        mJsonArraysTow.add(billid);
        mJsonArraysTow.add(messageTypeStr);
        maps.put("parameters",mJsonArraysTow.toString());
        return  maps;
    }

    // 关注
    public static  Map<String, Object> FocusNotification(Context mContext, String fromid, int billid, String messageTypeStr,String name){
        Map<String,Object> maps=new HashMap<>();
        JsonArray mJsonArraysTow=new JsonArray();
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"username"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"password"));
        mJsonArraysTow.add(fromid);
        mJsonArraysTow.add(billid);
        mJsonArraysTow.add(messageTypeStr);
        // name sits at index 7, directly after messageTypeStr.
        mJsonArraysTow.add(name);
        maps.put("parameters",mJsonArraysTow.toString());
        return  maps;
    }

    //内部转办
    public static  Map<String, Object> InstructionsNotification(Context mContext, String fromid, int billid, String messageTypeStr,String name){
        Map<String,Object> maps=new HashMap<>();
        JsonArray mJsonArraysTow=new JsonArray();
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"username"));
        mJsonArraysTow.add(SharedPreferencesUtil.ReadSomeKey(mContext,"password"));
        mJsonArraysTow.add(fromid);
        mJsonArraysTow.add(billid);
        mJsonArraysTow.add(messageTypeStr);
        // An empty string fills index 7, so name lands at index 8 here, one place later than in
        // FocusNotification.
        mJsonArraysTow.add("");
        mJsonArraysTow.add(name);
        maps.put("parameters",mJsonArraysTow.toString());
        return  maps;
    }


    public  static  Map<String, Object> GetPicetrueUrl(Context mContext, List List){
        // The raw List is stored as the object itself under fileids instead of being serialized to
        // text, and its element type is not checked.
        Map<String,Object> maps=new HashMap<>();

        maps.put("dbid",SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        maps.put("pwd","<k3cloud-password>");
        maps.put("userName","Administrator");
        maps.put("url",SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        maps.put("fileids",List);
        return maps;
    }

    //单条图表
    public static Map<String, Object>  InIntBarChart(Context mContext,String Type){
        Map<String,Object> maps=new HashMap<>();
        // Type is passed through unchanged as dateGroupStr.
        maps.put("dbId",SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        maps.put("pwd","<k3cloud-password>");
        maps.put("usr","Administrator");
        maps.put("k3cloudUrl",SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        maps.put("dateGroupStr",Type);
        return maps;
    }

    //查询用户typeID
    public  static  Map<String, Object> QueryRegistrationId(Context mContext,String ID){
        Map<String,Object> maps=new HashMap<>();

        // The login keys here have different names from those in Process. The "userid" preference
        // and the current date-time from IsToDay are read when the map is built, so a map that is
        // kept and reused carries its build time.
        maps.put("dbId",SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        maps.put("k3cloudPwd","<k3cloud-password>");
        maps.put("k3cloudUsr","Administrator");
        maps.put("k3cloudUrl",SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        maps.put("userId",SharedPreferencesUtil.ReadSomeKey(mContext,"userid"));
        maps.put("resId",ID);
        maps.put("currentDate",IsToDay.getCurrentDateTime());
        return maps;
    }

    /**
     * FID is sent as billId and UpbillId as formId; both are strings here, while Process sends
     * billId as an int.
     */
    public  static Map<String, Object> Instructions(Context mContext,String FID,String UpbillId){
        Map<String,Object> maps=new HashMap<>();

        maps.put("dbId",SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        maps.put("pwd","<k3cloud-password>");
        maps.put("usr","Administrator");
        maps.put("k3cloudUrl",SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        maps.put("formId",UpbillId);
        maps.put("billId",FID);
        return maps;
    }

    /**
     * picurld goes under "fid", and flag B is stored under "type" as a Boolean.
     */
    public static Map<String, Object> NewGetImageUrl(Context mContext,String picurld,String formid,boolean B){
        Map<String,Object>maps=new HashMap<>();
        maps.put("dbid",SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        maps.put("pwd","<k3cloud-password>");
        maps.put("userName","Administrator");
        maps.put("url",SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        maps.put("fid",picurld);
        maps.put("type",B);
        maps.put("formId",formid);

        return maps;
    }

    /**
     * The caller's mMap is nested as-is under "request", next to the login values.
     */
    public static Map<String, Object> Identification(Context mConText, Map mMap){

        Map<String,Object>maps=new HashMap<>();
        maps.put("dbid",SharedPreferencesUtil.ReadSomeKey(mConText,"id"));
        maps.put("pwd","<k3cloud-password>");
        maps.put("userName","Administrator");
        maps.put("url",SharedPreferencesUtil.ReadSomeKey(mConText,"ip"));
        maps.put("request",mMap);
        return maps;
    }

    //自定义通知
    public  static Map<String, Object> CustomNotification(Context mContext,String billid,String formid,String alert,
                                          String itemTitle,List List,List Lists,String path){
        // The first list becomes resIds and the second becomes userIds, in that order. The path
        // argument is sent under "title", while itemTitle has its own key.
        Map<String,Object>maps=new HashMap<>();
        maps.put("dbId", SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        maps.put("pwd", "<k3cloud-password>");
        maps.put("usr", "Administrator");
        maps.put("k3cloudUrl", SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        maps.put("billId", billid);
        maps.put("alert", alert);
        maps.put("formId", formid);
        maps.put("itemTitle", itemTitle);
        maps.put("resIds", List);
        maps.put("userIds", Lists);
        maps.put("title", path);
        return maps;
    }



    //待办
    public  static Map<String, Object> BackLog(Context mContext, int pageIndex){
        // Index 4 is an empty string and pageIndex follows as a number at index 5.
        Map<String, Object> maps = new HashMap<>();
        JsonArray mJsonArrays = new JsonArray();
        mJsonArrays.add(SharedPreferencesUtil.ReadSomeKey(mContext, "ip"));
        mJsonArrays.add(SharedPreferencesUtil.ReadSomeKey(mContext, "id"));
        mJsonArrays.add(SharedPreferencesUtil.ReadSomeKey(mContext, "username"));
        mJsonArrays.add(SharedPreferencesUtil.ReadSomeKey(mContext, "password"));
        mJsonArrays.add("");
        mJsonArrays.add(pageIndex);

        maps.put("parameters", mJsonArrays.toString());
        return maps;
    }

    /**
     * BillID and BillPart are passed as strings under billId and billPart.
     */
    public static Map<String, Object> FileData(Context mContext,String BillID, String BillPart){
        Map<String,Object> maps = new HashMap<>();
        maps.put("dbId",SharedPreferencesUtil.ReadSomeKey(mContext,"id"));
        maps.put("pwd","<k3cloud-password>");
        maps.put("usr", "Administrator");
        maps.put("k3cloudUrl", SharedPreferencesUtil.ReadSomeKey(mContext,"ip"));
        maps.put("billId", BillID);
        maps.put("billPart", BillPart);

        return maps;
    }

    /**
     * Needs no Context and reads no preferences, and picType is always 2.
     */
    public  static  Map<String, Object> FaceFeature(String IdCardNumber,String kdFileId){
        Map<String,Object>maps=new HashMap<>();
        maps.put("idCardNumber",IdCardNumber);//身份证
        maps.put("kdFileId",kdFileId);
        maps.put("picType",2);
        return maps;
    }
    //错误日志

    public static Map<String, Object> CrashHandler(Context mContext){
        // The crash file comes from the ExceptionCrashHandler singleton and is read through
        // FileUtil.readInternal before any JSON is built.
        File crashFile=ExceptionCrashHandler.getInstance().getCrashFile();
        String content= FileUtil.readInternal(mContext,crashFile);
        Map<String ,Object> maps=new HashMap<>();

        JSONObject mJSONObject=new JSONObject();
        try {
            // The report carries the "codeid", "name" and "phone" preferences plus a fixed type
            // "1" and a fixed title.
            mJSONObject.put("vcityid", SharedPreferencesUtil.ReadSomeKey(mContext,"codeid") );//网点CODE
            mJSONObject.put("vname", SharedPreferencesUtil.ReadSomeKey(mContext,"name"));//用户名
            mJSONObject.put("vmobile",SharedPreferencesUtil.ReadSomeKey(mContext,"phone"));//用户电话
            mJSONObject.put("itypeid", "1");//错误日志类型
            mJSONObject.put("vtitle", "错误日志");//错误日志说明
            mJSONObject.put("vcontent", content);//日志
            // The encryption and the "content" put sit inside the try, so a JSONException returns
            // an empty map with no "content" key.
            maps.put("content", DESUtil.encrypt(mJSONObject.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  maps;

    }

}
