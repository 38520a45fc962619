// Part of the server stand-in: the K3Cloud web API of the "cloud" domain (stands in for the district's K3Cloud
// server and its custom services): WebAPI login and form save, file upload and image URLs, instructions, time line,
// warning days, system parameters, SMS, push messages, and (through Vision) OCR and face checks.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static standin.StandInServer.str;

/**
 * Each call opens one database connection, picks a handler from the path's service method and
 * answers with JSON shaped for the app's beans. ValidateUser stores a random session id mapped to
 * the user id in memory and returns it as a cookie. Save writes only when that cookie is known, so
 * a login must come first. Saves, image lists, message recipients and parameters are driven by
 * rows of the standin_form, standin_entry, standin_ref, standin_push, standin_image,
 * standin_recipient and standin_param tables rather than by code. Push-style calls only insert
 * rows into BIP_t_AppMsgList.
 */
final class K3Cloud {
    private final StandInServer server;
    /**
     * Session id to user id; validateUser fills it and save reads it.
     */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /**
     * Source of the six-digit SMS codes.
     */
    private final SecureRandom random = new SecureRandom();

    K3Cloud(StandInServer server) {
        this.server = server;
    }

    /** Dispatches on the service method: the segment before ".common.kdsvc". */
    JsonElement call(String path, String body, HttpExchange ex) throws Exception {
        // For a path ending "...AuthService.ValidateUser.common.kdsvc", the parts end with
        // "ValidateUser", "common", "kdsvc", so the third from last is "ValidateUser"; a path with
        // fewer than three parts yields "" and reaches the default error.
        String[] parts = path.split("\\.");
        String method = parts.length >= 3 ? parts[parts.length - 3] : "";
        // An empty body becomes an empty object, so the str lookups just find no keys.
        JsonObject b = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        // Null when no "parameters" key was sent; handlers then read named fields, and at() yields
        // "" for every index.
        JsonArray p = params(b);
        // The connection is closed when the handler returns, after save has committed or rolled
        // back.
        try (Connection c = server.db.connect()) {
            switch (method) {
                case "ValidateUser": return validateUser(c, b, p, ex);
                case "Save": return save(c, b, p, ex);
                case "UploadImageToLocal": return upload(c, p);
                case "GetImageUrl": return with(ok(), "result", images(c, str(b, "formId"), str(b, "fid")));
                // Archive images are configured in standin_image under the form key
                // "BIP_OnlyArchive." followed by billPart.
                case "GetOnlyArchive": return with(ok(), "result", images(c, "BIP_OnlyArchive." + str(b, "billPart"), str(b, "billId")));
                case "GetImagePath": return imagePath(c, p);
                case "GetFilePreviewUrl": return previewUrls(c, b.getAsJsonArray("fileids"));
                case "GetInstructionsAndResponses": return instructions(c, str(b, "formId"), str(b, "billId"));
                case "GetTimeLine": return timeLine(c, str(b, "billId"));
                case "WaringDays": return waringDays(c, p);
                case "GetSystemParameters": return systemParameters(c);
                // The phone number is the fifth parameter.
                case "SendSmsClient": return sms(c, at(p, 4));
                case "PostTodoMsg": return postTodo(c, p);
                case "CommonSendJPushMsg": return customPush(c, b);
                case "OfflineNotification": return offline(c, at(p, 4), at(p, 5));
                case "SendMessage": return resend(c, str(b, "userId"), str(b, "resId"));
                case "GetIDCard": return Vision.idCard(b.getAsJsonObject("request"));
                case "BatchFaceDetect": return Vision.batchFaceDetect(str(b, "base64StrArray"));
                case "UploadOnePerson": return Vision.uploadOnePerson(c, server.files, str(b, "idCardNumber"), str(b, "kdFileId"), str(b, "picType"));
                default: return StandInServer.error("unknown K3Cloud service " + method);
            }
        }
    }

    // ---------- WebAPI login and save ----------

    /** ValidateUser {acctID, username, password, lcid} (or parameters [acctID, username, password, lcid]). */
    private JsonObject validateUser(Connection c, JsonObject b, JsonArray p, HttpExchange ex) throws SQLException {
        // Whenever "parameters" is present, the positional values are used and the named fields
        // are ignored.
        String acct = p != null ? at(p, 0) : str(b, "acctID"), user = p != null ? at(p, 1) : str(b, "username");
        String pwd = p != null ? at(p, 2) : str(b, "password");
        // The account check asks only that some standin_area row has that dbId; it is not tied to
        // the user row.
        String uid = Db.scalar(c, "SELECT u.FUSERID FROM T_SEC_USER u WHERE u.FNAME = ? AND u.FK3PWD = ?"
                + " AND EXISTS (SELECT 1 FROM standin_area WHERE dbId = ?)", user, pwd, acct);
        JsonObject out = new JsonObject();
        // No cookie is set on failure, so a later Save fails with the lost-session message.
        if (uid == null) {
            out.addProperty("Message", "用户名或密码错误，或数据中心不存在");
            out.addProperty("LoginResultType", 0);
            out.addProperty("IsSuccessByAPI", false);
            return out;
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, uid);
        // save extracts this cookie name from the Cookie header.
        ex.getResponseHeaders().add("Set-Cookie", "kdservice-sessionid=" + session + "; path=/");
        JsonObject ctx = new JsonObject();
        // FUSERID must be digits in int range, or parseInt throws.
        ctx.addProperty("UserId", Integer.parseInt(uid));
        ctx.addProperty("UserName", user);
        ctx.addProperty("DBid", acct);
        // Gson stores a Java null added here as JSON null.
        out.add("Message", null);
        out.addProperty("LoginResultType", 1);
        out.add("Context", ctx);
        out.addProperty("KDSVCSessionId", session);
        out.addProperty("IsSuccessByAPI", true);
        return out;
    }

    /** Save {formid, data} (or parameters [formid, data]); needs the session cookie of ValidateUser. */
    private JsonObject save(Connection c, JsonObject b, JsonArray p, HttpExchange ex) throws SQLException {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        // For "a=1; kdservice-sessionid=abc; b=2" the regex leaves "abc". Without that name the
        // whole header stays, which matches no session.
        String session = cookie == null ? null : cookie.replaceAll(".*kdservice-sessionid=([^;]+).*", "$1");
        if (session == null || !sessions.containsKey(session)) return saveResult(0, null, null, "会话信息已丢失，请重新登录");
        String formId = p != null ? at(p, 0) : str(b, "formid");
        JsonElement d = p != null ? p.get(1) : b.get("data");
        // data may be a JSON object or a string holding one, which is parsed first.
        JsonObject data = (d.isJsonPrimitive() ? new JsonParser().parse(d.getAsString()) : d).getAsJsonObject();
        // Autocommit off ties the header row, the localized row, entry rows and push statements
        // together; a SaveError rolls them all back.
        c.setAutoCommit(false);
        try {
            JsonObject r = new Saver(c, formId, data).run();
            c.commit();
            return r;
        } catch (SaveError e) {
            c.rollback();
            return saveResult(0, null, null, e.getMessage());
        }
    }

    /**
     * Its message becomes the single Errors entry of the Save answer.
     */
    private static final class SaveError extends Exception {
        SaveError(String m) {
            super(m);
        }
    }

    /** Upserts a form's Model into its tables: Fid 0 inserts, else updates; entry arrays become child rows. */
    private final class Saver {
        final Connection c;
        final String formId;
        final JsonObject data, model;

        Saver(Connection c, String formId, JsonObject data) {
            this.c = c;
            this.formId = formId;
            this.data = data;
            // Null when the data has no Model; run rejects that case.
            this.model = data.getAsJsonObject("Model");
        }

        JsonObject run() throws SQLException, SaveError {
            // Columns: table, number column, number prefix, creator column; only the first row is
            // used.
            List<String[]> form = Db.table(c, "SELECT tableName, numberColumn, numberPrefix, creatorColumn FROM standin_form WHERE formId = ?", formId);
            if (form.isEmpty() || model == null) throw new SaveError("业务对象 " + formId + " 不存在或没有 Model");
            String table = form.get(0)[0];
            // lcols is null when no table named with an "_L" suffix exists; fields are then sought
            // only in the main table.
            Map<String, Object[]> cols = columns(c, table), lcols = columns(c, table + "_L");
            Map<String, Object> main = new LinkedHashMap<>(), loc = new LinkedHashMap<>();
            Map<String, JsonArray> entries = new LinkedHashMap<>();
            // Missing, blank or zero FID means insert.
            long fid = id(model, "FID");
            for (Map.Entry<String, JsonElement> e : model.entrySet()) {
                String k = e.getKey();
                if (k.equalsIgnoreCase("FID")) continue;
                // An array value is an entry list. It is kept for after the header row is written,
                // because new entry rows need the final fid.
                if (e.getValue().isJsonArray()) {
                    String et = Db.scalar(c, "SELECT tableName FROM standin_entry WHERE formId = ? AND entryKey = ?", formId, k);
                    if (et == null) throw new SaveError("单据体 " + k + " 不存在");
                    entries.put(et, e.getValue().getAsJsonArray());
                    continue;
                }
                // Keys match columns case-insensitively, but SQL uses the declared column name.
                Object[] col = cols.get(k.toUpperCase(Locale.ROOT));
                Map<String, Object> target = main;
                // A field not in the main table is tried in the localized table and stored in that
                // row instead.
                if (col == null && lcols != null) {
                    col = lcols.get(k.toUpperCase(Locale.ROOT));
                    target = loc;
                }
                if (col == null) throw new SaveError("字段 " + k + " 不存在");
                target.put((String) col[0], value(k, e.getValue(), (Integer) col[1]));
            }
            // The main table must have a column named FID, which is used with its declared
            // spelling.
            String fidCol = (String) cols.get("FID")[0];
            boolean insert = fid == 0;
            if (insert) {
                fid = next();
                main.put(fidCol, fid);
                String number = form.get(0)[1], creator = form.get(0)[3], by = str(data, "Creator");
                // The number column is filled with prefix plus fid unless the Model set it: prefix
                // "XF" and fid 1005 give "XF1005".
                if (number != null && !main.containsKey(cols.get(number.toUpperCase(Locale.ROOT))[0])) main.put(number, form.get(0)[2] + fid);
                // The creator is taken from data.Creator only when that is all digits and the
                // Model did not set the column.
                if (creator != null && by != null && by.matches("\\d+") && !main.containsKey(creator)) main.put(creator, Long.parseLong(by));
                insert(table, main);
                // On insert, the localized row is written whenever the table exists, even with no
                // localized fields, linked by FID.
                if (lcols != null) {
                    loc.put("FID", fid);
                    insert(table + "_L", loc);
                }
            } else {
                // Updating a bill that does not exist raises a SaveError, so nothing is written.
                if (Db.scalar(c, "SELECT 1 FROM " + table + " WHERE " + fidCol + " = ?", fid) == null) throw new SaveError("单据 " + fid + " 不存在");
                update(table, main, fidCol, fid);
                // update returns 0 when the bill has no localized row yet; the row is then
                // inserted instead.
                if (!loc.isEmpty() && update(table + "_L", loc, "FID", fid) == 0) {
                    loc.put("FID", fid);
                    insert(table + "_L", loc);
                }
            }
            for (Map.Entry<String, JsonArray> e : entries.entrySet()) entries(e.getKey(), e.getValue(), fid);
            if (insert) {
                // Follow-up statements run only for new bills, in seq order, each with the new fid
                // as its only parameter.
                for (String st : Db.column(c, "SELECT statement FROM standin_push WHERE formId = ? ORDER BY seq", formId)) Db.update(c, st, fid);
            }
            // The number is read back from the table, so the answer shows the stored value whether
            // it was generated or sent.
            String number = form.get(0)[1] == null ? null : Db.scalar(c, "SELECT " + form.get(0)[1] + " FROM " + table + " WHERE " + fidCol + " = ?", fid);
            JsonObject ret = new JsonObject();
            ret.addProperty("FID", fid);
            JsonElement need = data.get("NeedReturnFields");
            if (need != null && need.isJsonArray()) {
                for (JsonElement n : need.getAsJsonArray()) {
                    Object[] col = cols.get(n.getAsString().toUpperCase(Locale.ROOT));
                    // Unknown names are skipped, and FID is left out because ret already holds it.
                    if (col != null && !n.getAsString().equalsIgnoreCase("FID")) {
                        ret.addProperty(n.getAsString(), Db.scalar(c, "SELECT " + col[0] + " FROM " + table + " WHERE " + fidCol + " = ?", fid));
                    }
                }
            }
            return saveResult(fid, number, ret, null);
        }

        void entries(String table, JsonArray rows, long fid) throws SQLException, SaveError {
            Map<String, Object[]> cols = columns(c, table);
            for (JsonElement el : rows) {
                JsonObject o = el.getAsJsonObject();
                // Missing or zero FEntryID inserts a new entry row.
                long eid = id(o, "FEntryID");
                Map<String, Object> row = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (e.getKey().equalsIgnoreCase("FEntryID")) continue;
                    Object[] col = cols.get(e.getKey().toUpperCase(Locale.ROOT));
                    if (col == null) throw new SaveError("单据体字段 " + e.getKey() + " 不存在");
                    row.put((String) col[0], value(e.getKey(), e.getValue(), (Integer) col[1]));
                }
                if (eid == 0) {
                    row.put("FEntryID", next());
                    row.put("FID", fid);
                    if (cols.containsKey("FSEQ")) {
                        // FSeq continues the bill's numbering: existing 1 and 2 give 3. Rows are
                        // inserted one at a time, so each sees the one before.
                        row.put("FSeq", Long.parseLong(Db.scalar(c, "SELECT COALESCE(MAX(FSeq), 0) + 1 FROM " + table + " WHERE FID = ?", fid)));
                    }
                    insert(table, row);
                } else {
                    row.put("FID", fid);
                    // An FEntryID that matches no row changes nothing and raises no error.
                    update(table, row, "FEntryID", eid);
                }
            }
        }

        /** A plain value as sent; a lookup {FNumber|FName|FUserID: v} resolved through standin_ref. */
        Object value(String field, JsonElement v, int type) throws SQLException, SaveError {
            // Null becomes SQL NULL. For a lookup object, only its first key decides, and an empty
            // value also gives NULL.
            if (v == null || v.isJsonNull()) return null;
            if (v.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                    String key = e.getKey().toUpperCase(Locale.ROOT), val = e.getValue().isJsonNull() ? "" : e.getValue().getAsString();
                    if (val.isEmpty()) return null;
                    // FUserID and FID values are already ids and are stored as sent.
                    if (key.equals("FUSERID") || key.equals("FID")) return val;
                    // Rules for this field come before '*' rules. A rule with a typeField applies
                    // only when the Model's value of that field equals typeValue.
                    for (String[] r : Db.table(c, "SELECT typeField, typeValue, refTable, idColumn, numberColumn, nameColumn FROM standin_ref"
                            + " WHERE fieldName = ? OR fieldName = '*' ORDER BY CASE WHEN fieldName = '*' THEN 1 ELSE 0 END", field)) {
                        if (r[0] != null && !r[1].equalsIgnoreCase(str(model, r[0]))) continue;
                        String col = key.equals("FNUMBER") ? r[4] : key.equals("FNAME") ? r[5] : null;
                        // Only FNumber and FName can be resolved; any other key falls through
                        // every rule to the error.
                        if (col == null) continue;
                        String id = Db.scalar(c, "SELECT " + r[3] + " FROM " + r[2] + " WHERE " + col + " = ?", val);
                        // Example: {"FNumber":"17"} with no number "17" is retried as id 17,
                        // compared as text.
                        if (id == null && key.equals("FNUMBER")) { // some screens send the id where the number belongs
                            id = Db.scalar(c, "SELECT " + r[3] + " FROM " + r[2] + " WHERE CAST(" + r[3] + " AS VARCHAR) = ?", val);
                        }
                        if (id == null) throw new SaveError(field + " 的值 " + val + " 在 " + r[2] + " 中不存在");
                        return id;
                    }
                    throw new SaveError("字段 " + field + " 不能按 " + e.getKey() + " 取值");
                }
                return null;
            }
            JsonPrimitive p = v.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return p.getAsBigDecimal();
            String s = p.getAsString();
            boolean text = type == Types.VARCHAR || type == Types.NVARCHAR || type == Types.CHAR || type == Types.CLOB || type == Types.LONGVARCHAR;
            // An empty string is kept for text columns but becomes NULL for others, such as dates
            // or numbers.
            return s.isEmpty() && !text ? null : s;
        }

        void insert(String table, Map<String, Object> row) throws SQLException {
            StringBuilder q = new StringBuilder();
            // Placeholders, column names and values all follow the LinkedHashMap's insertion
            // order, so they line up.
            for (int i = 0; i < row.size(); i++) q.append(i == 0 ? "?" : ", ?");
            Db.update(c, "INSERT INTO " + table + " (" + String.join(", ", row.keySet()) + ") VALUES (" + q + ")", row.values().toArray());
        }

        int update(String table, Map<String, Object> row, String key, long id) throws SQLException {
            // Nothing to set counts as one row done, so callers skip their insert fallback.
            if (row.isEmpty()) return 1;
            List<Object> vals = new ArrayList<>(row.values());
            vals.add(id);
            // Keys A and B give "UPDATE t SET A = ?, B = ? WHERE key = ?", with the id bound last.
            // The affected row count is returned.
            return Db.update(c, "UPDATE " + table + " SET " + String.join(" = ?, ", row.keySet()) + " = ? WHERE " + key + " = ?", vals.toArray());
        }

        long next() throws SQLException {
            // One sequence supplies both header FIDs and entry FEntryIDs.
            return Long.parseLong(Db.scalar(c, "SELECT NEXT VALUE FOR standin_fid"));
        }
    }

    /** Upper-case column name -> {declared name, JDBC type}, or null when the table does not exist. */
    private static Map<String, Object[]> columns(Connection c, String table) throws SQLException {
        // Only tables in schema dbo are found.
        if (Db.scalar(c, "SELECT 1 FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'dbo' AND TABLE_NAME = ?", table) == null) return null;
        Map<String, Object[]> out = new HashMap<>();
        // WHERE 1 = 0 returns no rows; the query only supplies column metadata.
        try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT * FROM " + table + " WHERE 1 = 0")) {
            ResultSetMetaData md = rs.getMetaData();
            for (int i = 1; i <= md.getColumnCount(); i++) out.put(md.getColumnName(i).toUpperCase(Locale.ROOT), new Object[]{md.getColumnName(i), md.getColumnType(i)});
        }
        return out;
    }

    private static long id(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            // The key matches in any case. A JSON null is skipped, blank text gives 0, and
            // non-numeric text makes parseLong throw.
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) {
                String s = e.getValue().getAsString().trim();
                return s.isEmpty() ? 0 : Long.parseLong(s);
            }
        }
        return 0;
    }

    /** The K3Cloud Save answer: Result.ResponseStatus.IsSuccess, Id, Number, NeedReturnData. */
    private static JsonObject saveResult(long fid, String number, JsonObject ret, String error) {
        JsonObject status = new JsonObject(), result = new JsonObject(), out = new JsonObject();
        JsonArray errors = new JsonArray(), okList = new JsonArray(), need = new JsonArray();
        // An error gives ErrorCode 500, MsgCode 9, one Errors entry and an empty Id. Success fills
        // SuccessEntitys and NeedReturnData instead.
        status.addProperty("ErrorCode", error == null ? 0 : 500);
        status.addProperty("IsSuccess", error == null);
        if (error != null) {
            JsonObject e = new JsonObject();
            e.addProperty("FieldName", "");
            e.addProperty("Message", error);
            e.addProperty("DIndex", 0);
            errors.add(e);
        } else {
            JsonObject s = new JsonObject();
            s.addProperty("Id", fid);
            s.addProperty("Number", number);
            s.addProperty("DIndex", 0);
            okList.add(s);
            need.add(ret);
        }
        status.add("Errors", errors);
        status.add("SuccessEntitys", okList);
        status.add("SuccessMessages", new JsonArray());
        status.addProperty("MsgCode", error == null ? 0 : 9);
        result.add("ResponseStatus", status);
        result.addProperty("Id", error == null ? String.valueOf(fid) : "");
        result.addProperty("Number", number);
        result.add("NeedReturnData", need);
        out.add("Result", result);
        return out;
    }

    // ---------- files ----------

    /** UploadImageToLocal: parameters [.., {billId, imageInfos: [{name, base64Len, base64}]}, ..]; answers the FileIds in order. */
    private JsonObject upload(Connection c, JsonArray p) throws Exception {
        JsonArray infos = null;
        // Every parameter is scanned; the last object with imageInfos wins.
        for (JsonElement e : p) if (e.isJsonObject() && e.getAsJsonObject().has("imageInfos")) infos = e.getAsJsonObject().getAsJsonArray("imageInfos");
        if (infos == null) return StandInServer.error("没有 imageInfos");
        JsonObject out = ok();
        JsonArray results = new JsonArray();
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        for (JsonElement e : infos) {
            JsonObject info = e.getAsJsonObject();
            String b64 = str(info, "base64"), name = str(info, "name");
            // A missing base64, or a base64Len that differs from its length, ends the call with an
            // error at that image.
            if (b64 == null || (info.has("base64Len") && info.get("base64Len").getAsInt() != b64.length())) {
                return StandInServer.error("图片 " + name + " 的 base64 长度不符");
            }
            // The MIME decoder accepts base64 split by line breaks.
            byte[] bytes = Base64.getMimeDecoder().decode(b64);
            String fileId = UUID.randomUUID().toString().replace("-", "");
            // Characters outside letters, digits, underscore, dot and hyphen become "_": "照片
            // 1.jpg" gives "___1.jpg".
            String safe = (name == null || name.isEmpty() ? "file" : name).replaceAll("[^\\w.\\-]", "_");
            // Files go under a month folder, such as /<yyyyMM>/<fileId>_<safe name>. The random
            // fileId keeps equal names apart.
            String rel = "/" + month + "/" + fileId + "_" + safe;
            File f = new File(server.files, rel);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), bytes);
            // The original name is stored; the relative path is what url() joins to the base URL.
            Db.update(c, "INSERT INTO T_BAS_FILESERVERFILEINFO (FFILEID, FFILENAME, FRELATIVEPATH, FFILESIZE) VALUES (?, ?, ?, ?)", fileId, name, rel, bytes.length);
            JsonObject r = new JsonObject();
            r.addProperty("FileId", fileId);
            r.addProperty("FileName", name);
            r.addProperty("FileSize", bytes.length);
            r.addProperty("IsSuccess", true);
            results.add(r);
        }
        return with(out, "FileUploadResults", results);
    }

    /** Full URL of a stored file, or null. */
    private String url(Connection c, String fileId) throws SQLException {
        String rel = fileId == null || fileId.isEmpty() ? null : Db.scalar(c, "SELECT FRELATIVEPATH FROM T_BAS_FILESERVERFILEINFO WHERE FFILEID = ?", fileId);
        // Blank or unknown ids give null, which callers skip or turn into "".
        return rel == null ? null : server.baseUrl() + "K3CloudFileServerLocal" + rel;
    }

    /** A bill's images as configured in standin_image, in the rule's shape (list, fields, paths or groups). */
    private JsonElement images(Connection c, String formKey, String id) throws SQLException {
        // The first rule's shape applies to all rules of the form.
        List<String[]> rules = Db.table(c, "SELECT shape, groupName, statement FROM standin_image WHERE formId = ? ORDER BY seq", formKey);
        // No rules or no bill id gives an empty array, whatever the shape.
        if (rules.isEmpty() || id == null) return new JsonArray();
        String shape = rules.get(0)[0];
        JsonArray list = new JsonArray();
        JsonObject fields = new JsonObject();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (String[] rule : rules) {
            // Keys are created before the query, so "fields" and "paths" answers list every group
            // even when it has no image.
            if (shape.equals("fields")) fields.add(rule[1], new JsonArray());
            if (shape.equals("paths")) fields.addProperty(rule[1], "");
            // Each statement takes the bill id as its only parameter. Column one is the file id;
            // an optional column two names the group.
            for (String[] row : Db.table(c, rule[2], id)) {
                String u = url(c, row[0]);
                if (u == null) continue;
                String g = row.length > 1 ? row[1] : rule[1];
                switch (shape) {
                    case "list": list.add(u); break;
                    case "fields": fields.getAsJsonArray(rule[1]).add(u); break;
                    // With "paths" each key keeps only the last URL found.
                    case "paths": fields.addProperty(rule[1], u); break;
                    default:
                        JsonObject img = new JsonObject();
                        img.addProperty("url", u);
                        groups.computeIfAbsent(g, k -> new JsonArray()).add(img);
                }
            }
        }
        if (shape.equals("list")) return list;
        // Any shape other than "list" and "groups" answers the fields object.
        if (!shape.equals("groups")) return fields;
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("fileType", e.getKey());
            o.add("imgpath", e.getValue());
            out.add(o);
        }
        return out;
    }

    /** GetImagePath: parameters [.., billId, idCard]: the petitioner's photo (file or the bill's recent image) as a relative path. */
    private JsonObject imagePath(Connection c, JsonArray p) throws SQLException {
        // Parameter 5 is the petitioner's user id and parameter 4 the bill id. A path comes from
        // the petitioner's file photo or from the recent image of the bill's source row.
        String path = Db.scalar(c, "SELECT fi.FRELATIVEPATH FROM BIP_t_PetitionerFile pf JOIN T_BAS_FILESERVERFILEINFO fi ON fi.FFILEID = pf.F_BIP_USERIMAGE"
                + " WHERE pf.F_BIP_USERID = ? UNION ALL SELECT fi.FRELATIVEPATH FROM BIP_t_ComplaintManageHead h JOIN BIP_t_Field s ON s.FID = h.F_BIP_SOURCEID"
                + " JOIN T_BAS_FILESERVERFILEINFO fi ON fi.FFILEID = s.F_BIP_RECENTIMAGE WHERE CAST(h.FID AS VARCHAR) = ?", at(p, 5), at(p, 4));
        // Success follows whether a photo was found; Result is a relative path, not a full URL.
        JsonObject out = res(path != null);
        out.addProperty("Result", path == null ? "" : path);
        out.addProperty("Message", path == null ? "没有照片" : "");
        return out;
    }

    private JsonArray previewUrls(Connection c, JsonArray ids) throws SQLException {
        JsonArray out = new JsonArray();
        // Every id gets an entry. Unknown ids carry null fields and the Error text.
        for (JsonElement e : ids == null ? new JsonArray() : ids) {
            List<String[]> f = Db.table(c, "SELECT FFILENAME, FRELATIVEPATH FROM T_BAS_FILESERVERFILEINFO WHERE FFILEID = ?", e.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("Id", e.getAsString());
            o.addProperty("FileName", f.isEmpty() ? null : f.get(0)[0]);
            o.addProperty("TempPath", f.isEmpty() ? null : f.get(0)[1]);
            o.addProperty("Url", url(c, e.getAsString()));
            o.addProperty("Error", f.isEmpty() ? "文件不存在" : null);
            out.add(o);
        }
        return out;
    }

    // ---------- bills ----------

    /** The instructions (批示) of a bill or key case with their replies; texts stay URL-encoded as stored. */
    private JsonObject instructions(Connection c, String formId, String billId) throws SQLException {
        // Any form id other than BIP_OnlyArchive is read as a petition handling file.
        String type = "BIP_OnlyArchive".equals(formId) ? "BIP_OnlyArchive" : "BIP_PetitionHandleFile";
        JsonArray result = new JsonArray();
        // Left joins keep an instruction whose leader has no user or app record, with null name
        // and avatar.
        for (String[] i : Db.table(c, "SELECT i.FID, u.FNAME, a.F_BIP_USERAVATAR, i.F_BIP_ROLE, i.F_BIP_GREATMANAGEROPINIONDETAILS, i.F_BIP_DATETIME"
                + " FROM BIP_t_HeaderInstruction i LEFT JOIN T_SEC_USER u ON u.FUSERID = i.F_BIP_UNITLEADERNAME LEFT JOIN BIP_t_AppUsers a"
                + " ON a.F_BIP_BINDCLOUDUSER = i.F_BIP_UNITLEADERNAME WHERE i.F_BIP_REPORTITEMTYPE = ? AND CAST(i.F_BIP_REPORTITEM AS VARCHAR) = ?"
                + " ORDER BY i.F_BIP_DATETIME", type, billId)) {
            JsonObject o = new JsonObject();
            o.addProperty("Fid", Integer.parseInt(i[0]));
            o.addProperty("Instructor", i[1]);
            String head = url(c, i[2]);
            o.addProperty("InstructorHeadImg", head == null ? "" : head);
            o.addProperty("InstructorRole", i[3]);
            o.addProperty("InstructionsContent", i[4]);
            // time() cuts timestamps to 19 characters, "yyyy-MM-dd HH:mm:ss", dropping fractions.
            o.addProperty("InstructionsTime", time(i[5]));
            JsonArray subs = new JsonArray();
            // Replies are listed in entry order (FSeq).
            for (String[] r : Db.table(c, "SELECT rp.FNAME, e.F_BIP_REPLYDETAILS, ip.FNAME, e.F_BIP_REPLYTIME, e.F_BIP_REPLYROLE FROM BIP_t_HeaderInstructionEntry e"
                    + " LEFT JOIN T_SEC_USER rp ON rp.FUSERID = e.F_BIP_REPLYPERSON LEFT JOIN T_SEC_USER ip ON ip.FUSERID = e.F_BIP_INDICATEPERSON"
                    + " WHERE e.FID = ? ORDER BY e.FSeq", i[0])) {
                JsonObject s = new JsonObject();
                s.addProperty("ReplyPerson", r[0]);
                s.addProperty("ReplyContent", r[1]);
                s.addProperty("Instructor", r[2]);
                s.addProperty("ReplyTime", time(r[3]));
                s.addProperty("ReplyRole", r[4]);
                subs.add(s);
            }
            o.add("LeaderSubEntity", subs);
            result.add(o);
        }
        return with(ok(), "result", result);
    }

    /** Steps of a complaint bill from its stored times and handlers: done (1) or pending (0). */
    private JsonObject timeLine(Connection c, String billId) throws SQLException {
        JsonArray rows = Db.query(c, "SELECT v.*, s.F_BIP_CREATEPERSONNAME,"
                + " (SELECT COUNT(*) FROM BIP_t_ProcessReport r WHERE r.F_BIP_REPORTITEMTYPE = 'BIP_PetitionHandleFile' AND r.F_BIP_REPORTITEM = v.fid) processes"
                + " FROM BIP_V_ComplaintManageBill v JOIN BIP_t_ComplaintManageHead h ON h.FID = v.fid LEFT JOIN BIP_t_Field s ON s.FID = h.F_BIP_SOURCEID"
                + " WHERE CAST(v.fid AS VARCHAR) = ?", billId);
        // An unknown bill gives an error answer instead of an empty time line.
        if (rows.size() == 0) return StandInServer.error("信访事件 " + billId + " 不存在");
        JsonObject v = rows.get(0).getAsJsonObject();
        JsonArray steps = new JsonArray();
        // The registration-to-confirmation steps always appear, pending (0) while their time is
        // null.
        step(steps, "登记日期", v, "F_BIP_CreateDate", "F_BIP_CREATEPERSONNAME", "事件详情", true);
        step(steps, "知悉", v, "知悉时间", "知悉人", null, true);
        step(steps, "抵达现场", v, "抵达现场时间", "现场处理人", "定位", true);
        step(steps, "到达确认", v, "到达确认时间", "到达现场确认人", null, true);
        step(steps, "现场处理", v, "处理完成时间", "处理完成人", "现场结果描述", true);
        step(steps, "现场确认", v, "现场确认时间", "现场完成确认人", "现场状态", true);
        step(steps, "事件处理", v, "事件完成时间", "事件处理人", "事件结果描述", true);
        step(steps, "事件确认", v, "事件确认时间", "事件处理确认人", "事件状态", true);
        // The appeal and leader steps appear only once their time is set.
        step(steps, "申诉", v, "shensudate", "F_BIP_Petitioner", "shensuliyou", false);
        step(steps, "申诉处理", v, "chulidate", "shensuchuliren", "lingdaoyijian", false);
        step(steps, "领导现场", v, "LDdaodadate", "fenguanlingdao", "LDjieguomiaoshu", false);
        // Steps without a time field count as done when shown.
        if (v.get("processes").getAsInt() > 0) step(steps, "处理过程", v, null, null, null, true);
        if (!v.get("FONLYARCHIVE").isJsonNull()) step(steps, "重点案件资料", v, null, null, null, true);
        return with(ok(), "result", steps);
    }

    private static void step(JsonArray steps, String name, JsonObject v, String when, String who, String what, boolean always) {
        String t = when == null ? null : str(v, when);
        if (t == null && !always) return;
        JsonObject o = new JsonObject();
        // A timestamp "yyyy-MM-dd HH:mm:ss.0" gives date "yyyy-MM-dd" and time "HH:mm:ss.0". Text
        // of 10 characters or fewer leaves time empty.
        o.addProperty("date", t == null ? "" : t.substring(0, Math.min(10, t.length())));
        o.addProperty("time", t == null || t.length() < 11 ? "" : t.substring(11));
        String person = who == null ? null : str(v, who);
        // The person's name follows the step name after two spaces.
        o.addProperty("lcAndPeo", person == null ? name : name + "  " + person);
        o.addProperty("content", what == null || str(v, what) == null ? "" : str(v, what));
        o.addProperty("timeLineState", t != null || when == null ? 1 : 0);
        steps.add(o);
    }

    /** WaringDays: parameters [.., "", pageIndex]: open bills, 10 a page, by days left of their time limit. */
    private JsonObject waringDays(Connection c, JsonArray p) throws SQLException {
        // Parameter 5 is the page; blank gives 1, values below 1 are raised to 1, and non-numeric
        // text throws.
        int page = Math.max(1, Integer.parseInt(at(p, 5).isEmpty() ? "1" : at(p, 5)));
        // Days left run from now to YQDATE plus the time limit, negative once overdue. Only bills
        // without an over-check time appear; page 3 skips 20 rows.
        JsonArray rows = Db.query(c, "SELECT v.fid, v.fbillno, v.F_BIP_Petitioner, v.F_BIP_GovernanceUnit, v.F_BIP_CreateDate, v.YQDATE,"
                + " DATEDIFF(DAY, CURRENT_TIMESTAMP, DATEADD(DAY, h.F_BIP_TIMELIMIT, v.YQDATE)) WaringDays FROM BIP_V_ComplaintManageBill v"
                + " JOIN BIP_t_ComplaintManageHead h ON h.FID = v.fid WHERE h.F_BIP_OVERCHECKTIME IS NULL ORDER BY WaringDays, v.fid"
                + " OFFSET ? ROWS FETCH NEXT 10 ROWS ONLY", (page - 1) * 10);
        JsonObject out = ok();
        // The rows are sent as a JSON string inside Result, not as an array.
        out.addProperty("Result", StandInServer.GSON.toJson(rows));
        return out;
    }

    private JsonObject systemParameters(Connection c) throws SQLException {
        JsonObject r = new JsonObject();
        // "{base}" in any value becomes this server's base URL.
        for (String[] p : Db.table(c, "SELECT name, val FROM standin_param")) r.addProperty(p[0], p[1].replace("{base}", server.baseUrl()));
        return with(ok(), "result", r);
    }

    /** SendSms: no gateway is reachable, so the generated code goes to the outbox table and back as RandomNum. */
    private JsonObject sms(Connection c, String phone) throws SQLException {
        // Accepts exactly 11 digits starting with 1.
        if (!phone.matches("1\\d{10}")) return StandInServer.error("手机号码格式不正确");
        // Always six digits, from 100000 to 999999.
        int code = 100000 + random.nextInt(900000);
        Db.update(c, "INSERT INTO standin_outbox (phone, code) VALUES (?, ?)", phone, code);
        JsonObject out = ok();
        out.addProperty("Message", "验证码已发送");
        out.addProperty("RandomNum", code);
        return out;
    }

    // ---------- push messages (JPush is unreachable: deliveries are the BIP_t_AppMsgList rows the app lists) ----------

    private static final Map<String, String> MESSAGES = new HashMap<>();
    static {
        // Pairs of message type and the text that follows the sender's name.
        String[] m = {"Appeal", "提出了申诉", "ArriveScene", "已到达现场", "JointApplication", "提出了联席申请", "SubmitEventResult", "提交了事件处理结果",
                "SubmitSceneResult", "提交了现场处理结果", "DoRegistration", "登记了新的信访事件", "FocusOnEvent", "关注了事件", "IssueInstructions", "作出了批示",
                "synchLeadership", "作出了领导批示"};
        for (int i = 0; i < m.length; i += 2) MESSAGES.put(m[i], m[i + 1]);
    }

    /** PostTodoMsg: parameters [.., formId, billId, messageType, [""], name]: one message per recipient of the form's rules. */
    private JsonObject postTodo(Connection c, JsonArray p) throws SQLException {
        // Parameters 4, 5 and 6 are form, bill and message type. The sender is the last parameter
        // only when more than seven are sent, else "系统".
        String formId = at(p, 4), billId = at(p, 5), type = at(p, 6), sender = p.size() > 7 ? at(p, p.size() - 1) : "系统";
        // Rules for this exact type and '*' rules both apply.
        List<String> rules = Db.column(c, "SELECT statement FROM standin_recipient WHERE formId = ? AND messageType IN (?, '*')", formId, type);
        if (rules.isEmpty()) return StandInServer.error("没有 " + formId + " 的推送规则");
        Set<String> users = new LinkedHashSet<>();
        // Each statement takes the bill id. The set drops duplicate users and keeps first-seen
        // order.
        for (String st : rules) users.addAll(Db.column(c, st, billId));
        // The sender is matched by user name and gets no message of their own.
        users.removeAll(Db.column(c, "SELECT CAST(FUSERID AS VARCHAR) FROM T_SEC_USER WHERE FNAME = ?", sender));
        users.remove(null);
        // Type "Appeal" gives the sender followed by 提出了申诉; an unknown type is appended as is.
        String content = sender + (MESSAGES.containsKey(type) ? MESSAGES.get(type) : type);
        for (String u : users) insertMessage(c, billId, formId, sender, u, type, content, null);
        JsonObject out = ok();
        out.addProperty("Message", "已通知 " + users.size() + " 人");
        return out;
    }

    /** CommonSendJPushMsg {billId, alert, formId, itemTitle, resIds, userIds, title}: one message per user id. */
    private JsonObject customPush(Connection c, JsonObject b) throws SQLException {
        JsonArray users = b.getAsJsonArray("userIds"), res = b.getAsJsonArray("resIds");
        int n = 0;
        // userIds and resIds pair by index; a user with no matching resId gets null.
        for (int i = 0; users != null && i < users.size(); i++) {
            insertMessage(c, str(b, "billId"), str(b, "formId"), str(b, "itemTitle"), users.get(i).getAsString(), "Custom", str(b, "alert"),
                    res != null && i < res.size() ? res.get(i).getAsString() : null);
            n++;
        }
        // Success only when at least one message was written.
        JsonObject out = res(n > 0);
        out.addProperty("Message", n > 0 ? "已通知 " + n + " 人" : "没有接收人");
        return out;
    }

    /** OfflineNotification: parameters [.., registrationID, content]: tells the device of that registration id. */
    private JsonObject offline(Connection c, String registrationId, String content) throws SQLException {
        // A blank registration id answers the no-user error without a query.
        String user = registrationId.isEmpty() ? null : Db.scalar(c, "SELECT F_BIP_BINDCLOUDUSER FROM BIP_t_AppUsers WHERE F_BIP_REGISTRATIONID = ?", registrationId);
        if (user == null) return StandInServer.error("没有使用该设备的用户");
        // Offline notices use bill "0" and form "Offline" and keep the registration id as resId.
        insertMessage(c, "0", "Offline", "系统", user, "Offline", content, registrationId);
        JsonObject out = ok();
        out.addProperty("Message", "已通知原设备");
        return out;
    }

    /** ResendJPushMessage: marks the user's unread messages as sent again to the device resId. */
    private JsonObject resend(Connection c, String userId, String resId) throws SQLException {
        // Only the user's unread rows (viewState 0) change; the count goes back in both Message
        // and count.
        int n = Db.update(c, "UPDATE BIP_t_AppMsgList SET resId = ?, sendState = 'resent' WHERE CAST(userId AS VARCHAR) = ? AND viewState = 0", resId, userId);
        JsonObject out = ok();
        out.addProperty("Message", "重发 " + n + " 条");
        out.addProperty("count", n);
        return out;
    }

    private static void insertMessage(Connection c, String billId, String formId, String title, String user, String type, String content, String resId)
            throws SQLException {
        // Every new message starts in sendState 'sent'.
        Db.update(c, "INSERT INTO BIP_t_AppMsgList (billId, formId, itemTitle, userId, messageType, content, resId, sendState) VALUES (?, ?, ?, ?, ?, ?, ?, 'sent')",
                billId, formId, title, user, type, content, resId);
    }

    // ---------- helpers ----------

    /** "parameters" as sent by the app: a JSON array, or a string holding one. */
    private static JsonArray params(JsonObject b) {
        JsonElement p = b.get("parameters");
        if (p == null || p.isJsonNull()) return null;
        // A string such as "[\"a\",1]" is parsed; it must hold an array.
        return p.isJsonArray() ? p.getAsJsonArray() : new JsonParser().parse(p.getAsString()).getAsJsonArray();
    }

    private static String at(JsonArray p, int i) {
        // A missing index or JSON null gives "". Primitives give their text; objects and arrays
        // give their JSON.
        return p == null || i >= p.size() || p.get(i).isJsonNull() ? "" : p.get(i).isJsonPrimitive() ? p.get(i).getAsString() : p.get(i).toString();
    }

    private static String time(String ts) {
        return ts == null ? null : ts.length() > 19 ? ts.substring(0, 19) : ts;
    }

    static JsonObject ok() {
        return res(true);
    }

    /** A custom-service answer with both success spellings the app's beans read. */
    static JsonObject res(boolean ok) {
        // Both spellings are set because the app's beans read one or the other; Message starts
        // empty.
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", ok);
        o.addProperty("isSuccess", ok);
        o.addProperty("Message", "");
        return o;
    }

    /**
     * Returns the same object so a field can be added inside a return expression.
     */
    static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }
}
