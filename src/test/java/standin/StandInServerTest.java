// Tests of the server stand-in: one per service family, through the app's own DESUtil and HttpUrlUtil request
// bodies, posted over HTTP to the running stand-in.
package standin;

import cn.sytelix.fengfeng.mvp.Util.DESUtil;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class StandInServerTest {
    private static final String K3 = "K3Cloud/Kingdee.BOS.WebApi.ServicesStub.";
    private static final String CUSTOM = "K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.";
    private static String base;
    private static int status;
    private static String cookie;

    @BeforeClass
    public static void start() {
        base = StandInServer.ensureStarted().baseUrl();
    }

    @Test
    public void sqlReadAnswersRowsWithTheQuerysSpelling() throws Exception {
        JsonArray rows = sql("SELECT a.FNUMBER,b.FDATAVALUE,a.FENTRYID FROM T_BAS_ASSISTANTDATAENTRY a LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L b"
                + " ON b.FENTRYID = a.FENTRYID LEFT JOIN dbo.T_BAS_ASSISTANTDATA c ON c.FID = a.FID WHERE c.FNUMBER = 'XF2' AND a.FParentId = 'e101'");
        assertEquals(2, rows.size());
        assertEquals("房屋拆迁", rows.get(0).getAsJsonObject().get("FDATAVALUE").getAsString());
        JsonObject bill = sql("select * from BIP_V_ComplaintManageBill where fid = 5003").get(0).getAsJsonObject();
        assertEquals("吴刚", bill.get("事件处理人").getAsString());
        assertEquals(102, bill.get("F_BIP_GOVERNANCEUNITid").getAsInt());
        assertTrue(bill.get("F_BIP_CreateDate").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void sqlWriteThenRead() throws Exception {
        assertEquals(1, sql("update BIP_t_AppUsers set F_BIP_REGISTRATIONID = 'device-7' where F_BIP_BINDCLOUDUSER = '1003'").get(0).getAsInt());
        assertEquals("device-7", sql("SELECT a.F_BIP_REGISTRATIONID FROM dbo.BIP_t_AppUsers a WHERE a.F_BIP_BINDCLOUDUSER = 1003")
                .get(0).getAsJsonObject().get("F_BIP_REGISTRATIONID").getAsString());
    }

    @Test
    public void k3cloudSaveThenRead() throws Exception {
        JsonObject login = post(K3 + "AuthService.ValidateUser.common.kdsvc",
                "{\"acctID\":\"5f0c1a2b3c4d5e\",\"username\":\"Administrator\",\"password\":\"YOUR_PASSWORD\",\"lcid\":2052}");
        assertEquals(1, login.get("LoginResultType").getAsInt());
        // a 现场登记 as InformationActivity saves it: lookups by number, pushed down into a 信访事件
        JsonObject saved = save("BIP_FieldTreatment", "{\"FID\":\"0\",\"F_BIP_Name\":\"钱七\",\"F_BIP_Tel\":\"13911110007\",\"F_BIP_UserId\":\"130102198001011232\","
                + "\"F_BIP_DetailsEvent\":\"反映噪音扰民\",\"F_BIP_Base\":{\"FNumber\":\"DW101\"},\"F_BIP_PetitionType\":{\"FNumber\":\"LX02\"},\"F_BIP_PetitionNum\":2,"
                + "\"F_BIP_FirstClass\":{\"FNumber\":\"01\"},\"FCharacter\":{\"FNUMBER\":\"GJ01\"},\"F_BIP_IsGroupVisit\":false,"
                + "\"F_BIP_FieldPictures\":[{\"FEntryID\":0,\"F_BIP_FiledPicture\":\"\"}]}");
        String fieldId = saved.getAsJsonObject("Result").getAsJsonArray("NeedReturnData").get(0).getAsJsonObject().get("FID").getAsString();
        int billId = sql("SELECT FID FROM dbo.BIP_t_ComplaintManageHead_LK WHERE FSBillId= '" + fieldId + "' AND FSTableName= 'BIP_t_Field'")
                .get(0).getAsJsonObject().get("FID").getAsInt();
        // then 我已知悉 as DetailedActivity saves it
        JsonObject aware = save("BIP_ComplaintManageBill", "{\"F_BIP_AwareOfTime\":\"2024-05-20 10:00:00\",\"Fid\":\"" + billId
                + "\",\"F_BIP_AwareOfPerson\":{\"FUSERID\":\"1005\"}}");
        assertTrue(aware.getAsJsonObject("Result").getAsJsonObject("ResponseStatus").get("IsSuccess").getAsBoolean());
        JsonObject bill = sql("select * from BIP_V_ComplaintManageBill where fid =" + billId).get(0).getAsJsonObject();
        assertEquals("钱七", bill.get("F_BIP_Petitioner").getAsString());
        assertEquals("赴市访", bill.get("F_BIP_PetitionType").getAsString());
        assertEquals("青园街道", bill.get("F_BIP_GovernanceUnit").getAsString());
        assertEquals("周丽", bill.get("知悉人").getAsString());
        assertEquals("2024-05-20 10:00:00", bill.get("知悉时间").getAsString());
        JsonObject unknown = save("BIP_ComplaintManageBill", "{\"Fid\":\"" + billId + "\",\"F_BIP_NoSuchField\":1}");
        assertFalse(unknown.getAsJsonObject("Result").getAsJsonObject("ResponseStatus").get("IsSuccess").getAsBoolean());
    }

    @Test
    public void uploadThenImageUrlAndFile() throws Exception {
        BufferedImage img = new BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.ORANGE);
        g.fillOval(10, 10, 60, 60);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        String b64 = Base64.getEncoder().encodeToString(png.toByteArray());
        JsonArray params = new JsonArray();
        for (String s : new String[]{base + "K3Cloud/", "5f0c1a2b3c4d5e", "Administrator", "YOUR_PASSWORD"}) params.add(s);
        params.add(new JsonParser().parse("{\"billId\":0,\"imageInfos\":[{\"fieldKey\":\"\",\"name\":\"head.png\",\"base64Len\":" + b64.length()
                + ",\"base64\":\"" + b64 + "\",\"fileLen\":0}]}"));
        JsonObject body = new JsonObject();
        body.addProperty("parameters", params.toString());
        JsonObject up = post("K3Cloud/Kingcai.K3Cloud.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.UploadImageToLocal.common.kdsvc", body.toString());
        String fileId = up.getAsJsonArray("FileUploadResults").get(0).getAsJsonObject().get("FileId").getAsString();
        sql("UPDATE dbo.BIP_t_AppUsers SET F_BIP_USERAVATAR = '" + fileId + "' WHERE F_BIP_BINDCLOUDUSER = 1004");
        JsonObject urls = post(CUSTOM + "CustomBusinessService.GetImageUrl.common.kdsvc",
                "{\"dbid\":\"5f0c1a2b3c4d5e\",\"fid\":\"1004\",\"type\":true,\"formId\":\"BIP_AppUsers\"}");
        String url = urls.getAsJsonArray("result").get(0).getAsString();
        assertTrue(url.startsWith(base + "K3CloudFileServerLocal/"));
        assertArrayEquals(png.toByteArray(), get(url));
    }

    @Test
    public void procedureFiguresFromSeededRows() throws Exception {
        JsonObject unit = sql("exec bip_p_ZKDanWeiXQtwo 102").get(0).getAsJsonObject();
        assertEquals("建北街道", unit.get("事权单位").getAsString());
        assertEquals(2, unit.get("累计访量").getAsInt());
        assertEquals(1, unit.get("老信访户数量").getAsInt());
        JsonArray months = sql("EXEC ZKYueJiFenXi 1");
        assertTrue(months.get(0).getAsJsonObject().get("type").getAsString().endsWith("月"));
    }

    @Test
    public void pushMessagesAreStoredForTheBillsUnit() throws Exception {
        int before = sql("select count(1) as num from BIP_t_AppMsgList where viewState = 0 and userId = '1006'").get(0).getAsJsonObject().get("num").getAsInt();
        JsonObject body = new JsonObject();
        body.addProperty("parameters", "[\"" + base + "K3Cloud/\",\"5f0c1a2b3c4d5e\",\"Administrator\",\"YOUR_PASSWORD\",\"BIP_ComplaintManageBill\",5003,\"IssueInstructions\",\"\",\"李明\"]");
        assertTrue(post(CUSTOM + "SendMessageService.PostTodoMsg.common.kdsvc", body.toString()).get("IsSuccess").getAsBoolean());
        int after = sql("select count(1) as num from BIP_t_AppMsgList where viewState = 0 and userId = '1006'").get(0).getAsJsonObject().get("num").getAsInt();
        assertEquals(before + 1, after);
    }

    @Test
    public void getparaRefusesTheLicenceAndTheOcrQuota() throws Exception {
        JsonObject r = form("ppms/service/common/getpara", "content=" + URLEncoder.encode(DESUtil.encrypt("130102"), "UTF-8"));
        assertTrue(r.get("success").getAsBoolean());
        JsonObject cfg = new JsonParser().parse(DESUtil.decryptor(r.get("result").getAsString())).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("1", cfg.get("allowlogin").getAsString());
        assertNotEquals("0", cfg.get("cardidentify").getAsString());
        assertEquals(base, cfg.get("k3cloudsqlurl").getAsString());
        assertTrue(cfg.get("socketurl").getAsString().contains(":"));
        assertFalse(form("ppms/service/common/getpara", "content=" + URLEncoder.encode(DESUtil.encrypt("130105"), "UTF-8")).get("success").getAsBoolean());
    }

    @Test
    public void badSqlAnswersAnErrorStatus() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("sql", (String) HttpUrlUtil.Http(null, "select nothing from no_such_table").get("sql"));
        request("sql/executeQuery", "application/json", body.toString());
        assertEquals(500, status);
    }

    // ---------- helpers ----------

    private static JsonArray sql(String sql) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("sql", (String) HttpUrlUtil.Http(null, sql).get("sql"));
        JsonElement r = new JsonParser().parse(request("sql/executeQuery", "application/json", body.toString()));
        assertEquals(200, status);
        return r.getAsJsonArray();
    }

    /** The body InvokeHelper.Save posts, with the session cookie of ValidateUser. */
    private static JsonObject save(String formId, String model) throws Exception {
        JsonObject data = new JsonObject(), body = new JsonObject();
        data.add("Model", new JsonParser().parse(model));
        data.addProperty("Creator", "");
        data.add("NeedReturnFields", new JsonParser().parse("[\"FID\"]"));
        data.addProperty("IsDeleteEntry", "false");
        body.addProperty("formid", formId);
        body.addProperty("data", data.toString());
        return post(K3 + "DynamicFormService.Save.common.kdsvc", body.toString());
    }

    private static JsonObject post(String path, String json) throws Exception {
        return new JsonParser().parse(request(path, "application/json;charset=UTF-8", json)).getAsJsonObject();
    }

    private static JsonObject form(String path, String form) throws Exception {
        return new JsonParser().parse(request(path, "application/x-www-form-urlencoded", form)).getAsJsonObject();
    }

    private static String request(String path, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        status = c.getResponseCode();
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) cookie = set.split(";")[0];
        return new String(readAll(status < 400 ? c.getInputStream() : c.getErrorStream()), StandardCharsets.UTF_8);
    }

    private static byte[] get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        return readAll(c.getInputStream());
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
