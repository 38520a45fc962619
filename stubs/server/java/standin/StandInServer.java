// Part of the server stand-in: one HTTP server on 127.0.0.1 that stands in for every server the app calls:
// the "login" domain (config/licence service getpara, forum feedback), the "java" domain (sql/executeQuery, login),
// the "cloud" domain (the K3Cloud web API, see K3Cloud), stored files under K3CloudFileServerLocal, the video
// call endpoints and the big-data pages (hdxf/xfzs.html, hdxf/tsgz.html) of the fixed address. Every answer is computed from the request and the stored data (H2, see Db).
package standin;

import cn.sytelix.fengfeng.mvp.Util.DESUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Serves, on one loopback port, the HTTP routes the app calls: each request is dispatched by its
 * lower-cased path to a handler that reads or writes an H2 database through Db and answers with
 * JSON, HTML or a stored file, while calls ending in .kdsvc are passed to K3Cloud. ensureStarted
 * builds the single instance; if the port is already bound and a server there answers the ping
 * route, it instead returns an instance that opens no database and serves nothing. Requests run on
 * daemon threads, and each handler opens its own connection. Any failure becomes a 500 JSON error
 * with both casings of the success and message fields, and every exchange is closed afterwards.
 */
public final class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static StandInServer instance;

    private final int port;
    final File files;
    final Db db;
    private final K3Cloud k3;

    private StandInServer(int port, File files, boolean own) throws Exception {
        this.port = port;
        this.files = files;
        if (!own) { // another class loader (a Robolectric sandbox) already serves this port
            db = null;
            k3 = null;
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        db = new Db("standin" + port);
        k3 = new K3Cloud(this);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the stand-in once (port from -Dstandin.port, default 18089; files under -Dstandin.files, default a temp dir). */
    public static synchronized StandInServer ensureStarted() {
        if (instance != null) return instance;
        int port = Integer.getInteger("standin.port", 18089);
        try {
            String dir = System.getProperty("standin.files");
            File files = dir != null ? new File(dir) : Files.createTempDirectory("standin-files").toFile();
            files.mkdirs();
            try {
                instance = new StandInServer(port, files, true);
            } catch (BindException e) {
                if (!answers(port)) throw e;
                instance = new StandInServer(port, files, false);
            }
            return instance;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public static void main(String[] args) throws Exception {
        System.out.println("stand-in server at " + ensureStarted().baseUrl());
        new CountDownLatch(1).await();
    }

    private static boolean answers(int port) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/standin/ping").openConnection();
            c.setConnectTimeout(2000);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    // ---------- routing ----------

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String lower = path.toLowerCase(Locale.ROOT);
        try {
            byte[] body = read(ex.getRequestBody());
            if (lower.startsWith("/k3cloudfileserverlocal/")) {
                file(ex, path.substring("/K3CloudFileServerLocal".length()));
            } else if (lower.equals("/standin/ping")) {
                send(ex, 200, "text/plain", "standin".getBytes(StandardCharsets.UTF_8));
            } else if (lower.endsWith("sql/executequery")) {
                sql(ex, body);
            } else if (lower.endsWith(".kdsvc")) {
                json(ex, 200, k3.call(path, text(body), ex));
            } else if (lower.equals("/ppms/service/common/getpara")) {
                json(ex, 200, getpara(form(text(body), "content")));
            } else if (lower.equals("/petition-forum/service/forum/send_msg")) {
                json(ex, 200, feedback(obj(body)));
            } else if (lower.equals("/login") || lower.equals("/jmclient/juminzhanghao/login")) {
                JsonObject b = obj(body);
                json(ex, 200, login(str(b, b.has("appAccount") ? "appAccount" : "shoujihaoma"), str(b, b.has("appPwd") ? "appPwd" : "mima")));
            } else if (lower.equals("/hdxf/xfzs.html") || lower.equals("/hdxf/tsgz.html")) {
                send(ex, 200, "text/html;charset=utf-8", page(lower.endsWith("xfzs.html")).getBytes(StandardCharsets.UTF_8));
            } else if (lower.startsWith("/video/")) {
                json(ex, 200, video(lower.substring(7), ex.getRequestURI().getQuery(), body.length == 0 ? new JsonObject() : obj(body)));
            } else {
                json(ex, 404, error("no such service: " + path));
            }
        } catch (SQLException e) {
            json(ex, 500, error(e.getMessage()));
        } catch (Exception | Error e) {
            json(ex, 500, error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** The big-data pages: 信访指数 (this month's visits per unit) or 态势感知 (the events open, in hand and done), as an HTML table. */
    private String page(boolean index) throws Exception {
        String of = " FROM BIP_t_ComplaintManageHead h WHERE ";
        String sql = index ? "SELECT ul.FNAME 单位, (SELECT COUNT(*)" + of + "h.F_BIP_GOVERNANCEUNIT = u.FID AND DATEDIFF(MONTH, h.F_BIP_CREATEDATE, CURRENT_TIMESTAMP) = 0) 本月访量"
                + " FROM BIP_t_PowerAffairs u JOIN BIP_t_PowerAffairs_L ul ON ul.FID = u.FID ORDER BY 本月访量 DESC, u.FID"
                : "SELECT '未处理' 状态, COUNT(*) 件数" + of + "h.F_BIP_AWAREOFPERSON IS NULL UNION ALL SELECT '处理中', COUNT(*)" + of
                + "h.F_BIP_AWAREOFPERSON IS NOT NULL AND h.F_BIP_EVENTCONFIRMER IS NULL UNION ALL SELECT '已完成', COUNT(*)" + of + "h.F_BIP_EVENTCONFIRMER IS NOT NULL";
        JsonArray rows;
        try (Connection c = db.connect()) {
            rows = Db.query(c, sql);
        }
        String title = index ? "信访指数" : "态势感知";
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><table>");
        for (JsonElement row : rows) {
            html.append("<tr>");
            for (Map.Entry<String, JsonElement> cell : row.getAsJsonObject().entrySet()) {
                html.append("<td>").append(cell.getValue().getAsString().replace("&", "&amp;").replace("<", "&lt;")).append("</td>");
            }
            html.append("</tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    /** POST sql/executeQuery {"sql": DES(URLEncode(sql))}: rows as a JSON array; bad SQL answers 500. */
    private void sql(HttpExchange ex, byte[] body) throws Exception {
        String sql = URLDecoder.decode(DESUtil.decryptor(str(obj(body), "sql")), "UTF-8");
        json(ex, 200, db.execute(sql));
    }

    /** getpara: the district's configuration, DES-encoded. The stand-in holds no licence and no OCR quota, so both stay refused. */
    private JsonObject getpara(String content) throws Exception {
        JsonObject out = new JsonObject();
        String district = content == null ? "" : DESUtil.decryptor(content).trim();
        try (Connection c = db.connect()) {
            JsonArray rows = Db.query(c, "SELECT * FROM standin_area WHERE codeid = ?", district);
            if (rows.size() == 0) {
                out.addProperty("success", false);
                out.addProperty("message", "未找到该地区的配置：" + district);
                return out;
            }
            JsonObject a = rows.get(0).getAsJsonObject(), r = new JsonObject();
            r.addProperty("ip", "127.0.0.1");
            r.addProperty("dbId", str(a, "dbId"));
            r.addProperty("allowlogin", "1");
            r.addProperty("imgurl", str(a, "imgurl"));
            r.addProperty("socketurl", "127.0.0.1:9701");
            r.addProperty("cardidentify", "1");
            r.addProperty("updateapkurl", "");
            for (String k : new String[]{"version", "versiontext", "updatecontent", "loadingurl", "limitationdate", "Bigdata", "zhongdiandangan", "copyright", "VideoJieFang"}) {
                r.addProperty(k, str(a, k));
            }
            r.addProperty("k3cloudsqlurl", baseUrl());
            r.addProperty("SqlQuery", baseUrl());
            r.addProperty("webscoket", "ws://127.0.0.1:" + port + "/websocket");
            r.addProperty("javaquey", baseUrl());
            JsonArray arr = new JsonArray();
            arr.add(r);
            out.addProperty("success", true);
            out.addProperty("message", str(a, "areaname"));
            out.addProperty("result", DESUtil.encrypt(GSON.toJson(arr)));
            return out;
        }
    }

    /** forum send_msg: stores a feedback (itypeid 2) or crash log (itypeid 1). */
    private JsonObject feedback(JsonObject body) throws Exception {
        JsonObject m = new JsonParser().parse(DESUtil.decryptor(str(body, "content"))).getAsJsonObject();
        JsonObject out = new JsonObject();
        try (Connection c = db.connect()) {
            Db.update(c, "INSERT INTO standin_feedback (vcityid, vname, vmobile, itypeid, vtitle, vcontent) VALUES (?, ?, ?, ?, ?, ?)",
                    str(m, "vcityid"), str(m, "vname"), str(m, "vmobile"), str(m, "itypeid"), str(m, "vtitle"), str(m, "vcontent"));
        }
        out.addProperty("success", true);
        out.addProperty("message", "提交成功");
        return out;
    }

    /** java-domain login: phone and password against the app users; result[0] is the user's profile. */
    private JsonObject login(String phone, String password) throws Exception {
        JsonObject out = new JsonObject();
        try (Connection c = db.connect()) {
            JsonArray rows = Db.query(c, "SELECT u.FUSERID, u.FNAME, a.F_BIP_PHONE FPHONE, a.F_BIP_PASSWORD, a.F_BIP_REGISTRATIONID, a.F_BIP_FLV FLV,"
                    + " a.F_BIP_TYPE FType, 'BIP_AppUsers' FFormId, a.F_BIP_DEPT FDEPTID, d.fnumber FDEPTNUMBER, dl.FNAME FDEPTNAME, a.F_BIP_NEEDMSG FNeedMsg,"
                    + " d.F_BIP_UTILTYPE FUtilType, a.F_BIP_ISSECRETARY F_BIP_IsSecretary FROM BIP_t_AppUsers a JOIN T_SEC_USER u ON u.FUSERID = a.F_BIP_BINDCLOUDUSER"
                    + " LEFT JOIN BIP_t_PowerAffairs d ON d.FID = a.F_BIP_DEPT LEFT JOIN BIP_t_PowerAffairs_L dl ON dl.FID = a.F_BIP_DEPT WHERE a.F_BIP_PHONE = ?", phone);
            boolean ok = rows.size() == 1 && password != null && password.equals(str(rows.get(0).getAsJsonObject(), "F_BIP_PASSWORD"));
            out.addProperty("isSuccess", ok);
            out.addProperty("success", ok);
            out.addProperty("message", ok ? "登录成功" : rows.size() == 0 ? "账号不存在" : "密码错误");
            out.add("result", ok ? rows : new JsonArray());
        }
        return out;
    }

    /** Video calls: post {roomInfo} opens a room, cancel {toId, fromId} withdraws a call, hang (?roomId=) ends a room. */
    private JsonObject video(String action, String query, JsonObject body) throws Exception {
        JsonObject out = new JsonObject();
        try (Connection c = db.connect()) {
            int n;
            if (action.equals("post")) {
                String info = str(body, "roomInfo");
                JsonElement parsed = info == null ? null : parseOrNull(info);
                JsonObject ri = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                Db.update(c, "INSERT INTO standin_video (fromId, toId, roomInfo, state) VALUES (?, ?, ?, 'calling')",
                        str(ri, "fromId"), str(ri, "toId"), info);
                out.addProperty("roomId", Db.scalar(c, "SELECT MAX(roomId) FROM standin_video"));
                n = 1;
            } else if (action.equals("cancel")) {
                n = Db.update(c, "UPDATE standin_video SET state = 'cancelled', updatedate = CURRENT_TIMESTAMP WHERE fromId = ? AND toId = ? AND state = 'calling'",
                        str(body, "fromId"), str(body, "toId"));
            } else if (action.equals("hang")) {
                String room = query != null && query.startsWith("roomId=") ? query.substring(7) : Db.scalar(c,
                        "SELECT MAX(roomId) FROM standin_video WHERE state = 'calling'");
                n = room == null ? 0 : Db.update(c, "UPDATE standin_video SET state = 'ended', updatedate = CURRENT_TIMESTAMP WHERE roomId = ? AND state = 'calling'", room);
            } else {
                return error("unknown video action " + action);
            }
            out.addProperty("IsSuccess", n > 0);
            out.addProperty("success", n > 0);
            out.addProperty("message", n > 0 ? "ok" : "没有对应的通话");
            out.addProperty("count", n);
        }
        return out;
    }

    /** GET /K3CloudFileServerLocal/<relative path>: a stored file. */
    private void file(HttpExchange ex, String rel) throws IOException {
        File f = new File(files, rel).getCanonicalFile();
        if (!f.getPath().startsWith(files.getCanonicalPath()) || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(f.toPath());
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
    }

    // ---------- helpers ----------

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", false);
        o.addProperty("isSuccess", false);
        o.addProperty("success", false);
        o.addProperty("Message", message);
        o.addProperty("message", message);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonElement parseOrNull(String s) {
        try {
            return new JsonParser().parse(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject obj(byte[] body) {
        return new JsonParser().parse(text(body)).getAsJsonObject();
    }

    private static String text(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }

    private static String form(String body, String key) throws Exception {
        for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && kv.substring(0, i).equals(key)) return URLDecoder.decode(kv.substring(i + 1), "UTF-8");
        }
        return null;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
