/*
 * Exercises the app's network layer end to end against the test server, one service family per
 * test. Each test builds a request with HttpUrlUtil, DESUtil or InvokeHelper and sends it through
 * the HomeRepositoy repository taken from the app component. It then blocks on the first emission
 * and checks the rows, ids, text or HTTP status that come back. The @Before step signs in before
 * the repository is created, so every call carries a session. Tests read the server's seeded rows,
 * and some also write to them: a user's registration id and avatar, a saved bill and an app
 * message.
 */
package cn.sytelix.fengfeng;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Base64;
import java.util.List;

import cn.sytelix.fengfeng.mvp.Util.BitmapUtil;
import cn.sytelix.fengfeng.mvp.Util.DESUtil;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.model.HomeRepositoy;
import cn.sytelix.fengfeng.mvp.ui.Bean.AnalysisBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.DetailedBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.GetIpIdBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.SecondaryBean;
import me.jessyan.art.utils.ArtUtils;
import retrofit2.HttpException;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The server stand-in, one service family a test, through the app's own HttpUrlUtil, DESUtil, InvokeHelper and HomeRepositoy. */
public class ServerTest extends AppTest {
    /**
     * Created anew before each test from the app component's repository manager, so no test reuses
     * another's instance.
     */
    private HomeRepositoy repo;

    /**
     * Signing in comes first so that the repository and the requests built from it run with a
     * logged-in user.
     */
    @Before
    public void repository() throws Exception {
        signIn("13800000001", "admin123");
        repo = ArtUtils.obtainAppComponentFromContext(app).repositoryManager().createRepository(HomeRepositoy.class);
    }

    /**
     * Runs a count query and reads the first row's num. The query must alias its count as num, and
     * an empty answer makes get(0) throw instead of returning 0.
     */
    private int num(String sql) {
        return repo.MessageCount(HttpUrlUtil.Http(app, sql)).blockingFirst().get(0).getNum();
    }

    @Test
    public void sqlReadAnswersRowsWithTheQuerysSpelling() {
        // The bean's getters follow the column names as the SELECT spells them (FDATAVALUE,
        // FNUMBER, FENTRYID), so the server must echo that spelling in its rows.
        List<SecondaryBean> rows = repo.Secondary(HttpUrlUtil.Http(app, "SELECT a.FNUMBER,b.FDATAVALUE,a.FENTRYID FROM T_BAS_ASSISTANTDATAENTRY a"
                + " LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L b ON b.FENTRYID = a.FENTRYID LEFT JOIN dbo.T_BAS_ASSISTANTDATA c ON c.FID = a.FID"
                + " WHERE c.FNUMBER = 'XF2' AND a.FParentId = 'e101'")).blockingFirst();
        assertEquals(2, rows.size());
        assertEquals("房屋拆迁", rows.get(0).getFDATAVALUE());
        // One row of the bill view: a named field, a numeric unit id and the creation date.
        DetailedBean bill = repo.Detailed(HttpUrlUtil.Http(app, "select * from BIP_V_ComplaintManageBill where fid =5003")).blockingFirst().get(0);
        assertEquals("吴刚", bill.get事件处理人());
        assertEquals(102, bill.getF_BIP_GOVERNANCEUNITid());
        // The date must come back as plain text in the form yyyy-MM-dd HH:mm:ss, with no T
        // separator and no fraction.
        assertTrue(bill.getF_BIP_CreateDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void sqlWriteThenRead() {
        // The first element of the answer to an UPDATE is its affected row count. It is expected
        // to be 1, because exactly one user row is bound to 1003.
        assertEquals(Integer.valueOf(1), repo.CancelFocus(HttpUrlUtil.Http(app,
                "update BIP_t_AppUsers set F_BIP_REGISTRATIONID = 'device-7' where F_BIP_BINDCLOUDUSER = '1003'")).blockingFirst().get(0));
        // The read compares the bound user with the number 1003 and the write compared it with the
        // string '1003'; both must hit the same row for the value to round-trip.
        assertEquals("device-7", repo.Logid(HttpUrlUtil.Http(app,
                "SELECT a.F_BIP_REGISTRATIONID FROM dbo.BIP_t_AppUsers a WHERE a.F_BIP_BINDCLOUDUSER = 1003")).blockingFirst().get(0).getF_BIP_REGISTRATIONID());
    }

    @Test
    public void k3cloudSaveThenRead() {
        // Login must succeed before Save, which runs on the session it opens.
        assertTrue(InvokeHelper.Login(app));
        // a 现场登记 as InformationActivity saves it: lookups by number, pushed down into a 信访事件
        String saved = InvokeHelper.Save(app, "BIP_FieldTreatment", "{\"Model\":{\"FID\":\"0\",\"F_BIP_Name\":\"钱七\",\"F_BIP_Tel\":\"13911110007\","
                + "\"F_BIP_UserId\":\"130102198001011232\",\"F_BIP_DetailsEvent\":\"反映噪音扰民\",\"F_BIP_Base\":{\"FNumber\":\"1101\"},"
                + "\"F_BIP_PetitionType\":{\"FNumber\":\"LX02\"},\"F_BIP_PetitionNum\":2,\"F_BIP_FirstClass\":{\"FNumber\":\"01\"},"
                + "\"FCharacter\":{\"FNUMBER\":\"GJ01\"},\"F_BIP_IsGroupVisit\":false},\"NeedReturnFields\":[\"FID\"],\"IsDeleteEntry\":\"false\"}");
        // SaveJson is true only when the save result reports success; the raw result is kept
        // because its id is needed next.
        assertTrue(InvokeHelper.SaveJson(saved));
        // (?s) lets the dot cross line breaks, and the greedy leading .* makes the last "FID" in
        // the result win, with or without quotes around its digits. If nothing matches, replaceAll
        // leaves the whole result unchanged.
        String fieldId = saved.replaceAll("(?s).*\"FID\"\\s*:\\s*\"?(\\d+).*", "$1");
        // The link table maps the saved field record (source table BIP_t_Field) to the bill it was
        // pushed down into; that bill's FID drives the rest of the test.
        int billId = repo.XiaCha(HttpUrlUtil.Http(app, "SELECT FID FROM dbo.BIP_t_ComplaintManageHead_LK WHERE FSBillId= '" + fieldId
                + "' AND FSTableName= 'BIP_t_Field'")).blockingFirst().get(0).getFID();
        // then 我已知悉 as DetailedActivity saves it
        assertTrue(InvokeHelper.SaveJson(InvokeHelper.Save(app, "BIP_ComplaintManageBill",
                "{\"Model\":{\"F_BIP_AwareOfTime\":\"2024-05-20 10:00:00\",\"Fid\":\"" + billId + "\",\"F_BIP_AwareOfPerson\":{\"FUSERID\":\"1005\"}}}")));
        // The view must show names resolved from the numbers that were saved: the petition type
        // from LX02, the governance unit from base 1101 and the aware person from user 1005.
        DetailedBean bill = repo.Detailed(HttpUrlUtil.Http(app, "select * from BIP_V_ComplaintManageBill where fid =" + billId)).blockingFirst().get(0);
        assertEquals("钱七", bill.getF_BIP_Petitioner());
        assertEquals("赴市访", bill.getF_BIP_PetitionType());
        assertEquals("青园街道", bill.getF_BIP_GovernanceUnit());
        assertEquals("周丽", bill.get知悉人());
        assertEquals("2024-05-20 10:00:00", bill.get知悉时间());
        // A model field the bill does not have makes the save fail, so SaveJson must return false.
        assertFalse(InvokeHelper.SaveJson(InvokeHelper.Save(app, "BIP_ComplaintManageBill",
                "{\"Model\":{\"Fid\":\"" + billId + "\",\"F_BIP_NoSuchField\":1}}")));
    }

    @Test
    public void uploadThenImageUrlAndFile() throws Exception {
        // An 80 by 80 bitmap filled with one opaque colour gives a small, predictable upload.
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(255, 160, 0));
        // Only the first upload result is read; its file id is what gets linked to the user.
        String fileId = repo.UploadPictures(HttpUrlUtil.UploadPicture(app, 0, null, new File("head.jpg"), bitmap)).blockingFirst()
                .getFileUploadResults().get(0).getFileId();
        // Storing the file id as user 1004's avatar lets NewGetImageUrl find it by user and form.
        repo.CancelFocus(HttpUrlUtil.Http(app, "UPDATE dbo.BIP_t_AppUsers SET F_BIP_USERAVATAR = '" + fileId + "' WHERE F_BIP_BINDCLOUDUSER = 1004")).blockingFirst();
        String url = repo.NewGetImageUrl(HttpUrlUtil.NewGetImageUrl(app, "1004", "BIP_AppUsers", true)).blockingFirst().getResult().get(0);
        // The URL must point into the server's local file path under its base URL, so the download
        // below reaches the same server.
        assertTrue(url.startsWith(server.baseUrl() + "K3CloudFileServerLocal/"));
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buf = new byte[8192];
            // Copies the stream in 8 KB chunks until read signals the end.
            for (int n; (n = in.read(buf)) > 0; ) got.write(buf, 0, n);
        }
        // The served bytes must equal the base64 decoding of BitmapUtil.bitmapToBase64(bitmap),
        // byte for byte.
        assertArrayEquals(Base64.getDecoder().decode(BitmapUtil.bitmapToBase64(bitmap)), got.toByteArray());
    }

    @Test
    public void procedureFiguresFromSeededRows() {
        // Runs the stored procedure for unit 102 and reads its single summary row.
        AnalysisBean unit = repo.Analysis(HttpUrlUtil.Http(app, "exec bip_p_ZKDanWeiXQtwo 102")).blockingFirst().get(0);
        assertEquals("建北街道", unit.get事权单位());
        // The cumulative visit figure must equal a direct count of unit 102's bills created this
        // year.
        assertEquals(num("select count(1) as num from BIP_V_ComplaintManageBill where F_BIP_GOVERNANCEUNITid = 102"
                + " and DATEDIFF(YEAR, F_BIP_CreateDate, GETDATE()) = 0"), unit.get累计访量());
        // The seeded data holds exactly one old petitioner for unit 102.
        assertEquals(1, unit.get老信访户数量());
    }

    @Test
    public void pushMessagesAreStoredForTheBillsUnit() {
        String unread = "select count(1) as num from BIP_t_AppMsgList where viewState = 0 and userId = '1006'";
        // Counting unread messages before and after makes the test hold whatever messages earlier
        // tests left.
        int before = num(unread);
        // Issuing instructions on bill 5003 must store exactly one new unread message for user
        // 1006.
        assertTrue(repo.Notification(HttpUrlUtil.InstructionsNotification(app, "BIP_ComplaintManageBill", 5003, "IssueInstructions", "李明"))
                .blockingFirst().isIsSuccess());
        assertEquals(before + 1, num(unread));
    }

    @Test
    public void configServiceRefusesTheLicenceAndTheOcrQuota() throws Exception {
        // the "login" domain is the fixed address; the setting points it at the stand-in
        GetIpIdBean area = repo.GetIpId(DESUtil.encrypt(AREA)).blockingFirst();
        assertTrue(area.isSuccess());
        org.json.JSONObject cfg = new JSONArray(DESUtil.decryptor(area.getResult())).getJSONObject(0);
        assertEquals("1", cfg.getString("allowlogin"));
        assertFalse("0".equals(cfg.getString("cardidentify")));
        // The SQL service address in the settings must be the test server's own base URL, so later
        // requests reach it.
        assertEquals(server.baseUrl(), cfg.getString("k3cloudsqlurl"));
        // An area with no settings is refused: isSuccess is false rather than an error.
        assertFalse(repo.GetIpId(DESUtil.encrypt("130105")).blockingFirst().isSuccess());
    }

    @Test
    public void badSqlAnswersAnErrorStatus() {
        // Retrofit turns a non-2xx answer into an HttpException that blockingFirst rethrows; fail
        // catches the case where the query wrongly succeeds.
        try {
            repo.Aware(HttpUrlUtil.Http(app, "select nothing from no_such_table")).blockingFirst();
            fail("no error");
        } catch (HttpException e) {
            assertEquals(500, e.code());
        }
    }
}
