// Part of the server stand-in: the SQL service behind sql/executeQuery (stands in for the district's SQL Server).
// The app's T-SQL runs as sent on an embedded H2 (MSSQLServer mode) after general translations of what H2 lacks:
// EXEC of a procedure -> a Java procedure, CONVERT(.., style), DATEPART/SYSDATETIME, and SELECT .. INTO #temp batches.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Db {
    private final String url;

    Db(String name) throws Exception {
        url = "jdbc:h2:mem:" + name + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE"
                + ";DB_CLOSE_DELAY=-1;INIT=CREATE SCHEMA IF NOT EXISTS dbo\\;SET SCHEMA dbo";
        try (Connection c = connect()) {
            for (String script : new String[]{"schema.sql", "seed.sql"}) {
                try (Reader r = new java.io.StringReader(blankTexts(read(script)))) {
                    org.h2.tools.RunScript.execute(c, r);
                }
            }
            c.createStatement().execute("CREATE ALIAS IF NOT EXISTS STANDIN_LEN FOR \"standin.Db.len\"");
        }
    }

    private static String read(String script) throws java.io.IOException {
        try (java.util.Scanner in = new java.util.Scanner(Db.class.getResourceAsStream(script), "UTF-8").useDelimiter("\\A")) {
            return in.next();
        }
    }

    /** K3Cloud keeps an empty text field of a bill as a blank ' ', never NULL: BIP_ tables' text columns default to it. */
    static String blankTexts(String ddl) {
        StringBuffer out = new StringBuffer();
        Matcher m = Pattern.compile("(?is)CREATE TABLE BIP_[^;]*;").matcher(ddl);
        while (m.find()) {
            m.appendReplacement(out, Matcher.quoteReplacement(
                    m.group().replaceAll("(?i)(NVARCHAR\\(\\d+\\))(?!\\s*(DEFAULT|PRIMARY|NOT))", "$1 DEFAULT ' '")));
        }
        return m.appendTail(out).toString();
    }

    /** SQL Server's LEN: the length without trailing blanks. */
    public static Integer len(String s) {
        if (s == null) return null;
        int n = s.length();
        while (n > 0 && s.charAt(n - 1) == ' ') n--;
        return n;
    }

    /** The driver is used directly: DriverManager may not see it from a Robolectric sandbox class loader. */
    Connection connect() throws SQLException {
        return new org.h2.Driver().connect(url, new Properties());
    }

    // ---------- sql/executeQuery ----------

    /** Runs one request of the app (a statement or a T-SQL batch) and answers its rows, or [updateCount]. */
    JsonArray execute(String sql) throws SQLException {
        try (Connection c = connect()) {
            JsonArray last = null;
            for (String st : translate(sql)) {
                Matcher exec = EXEC.matcher(st);
                if (exec.matches()) {
                    last = Procedures.call(c, exec.group(1), args(exec.group(2)));
                    continue;
                }
                try (Statement s = c.createStatement()) {
                    if (s.execute(st)) {
                        try (ResultSet rs = s.getResultSet()) {
                            last = rows(rs, spellings(st));
                        }
                    } else if (!st.regionMatches(true, 0, "CREATE", 0, 6) && !st.regionMatches(true, 0, "DROP", 0, 4)) {
                        last = new JsonArray();
                        last.add(s.getUpdateCount());
                    }
                }
            }
            return last == null ? new JsonArray() : last;
        }
    }

    private static final Pattern EXEC = Pattern.compile("(?is)EXEC(?:UTE)?\\s+(?:\\[?dbo\\]?\\.)?\\[?([^\\]\\s]+)\\]?\\s*(.*)");
    /**
     * Only these full unit names are rewritten; SQL Server's abbreviations such as yy, mm or dd,
     * and units like weekday or dayofyear, reach H2 untranslated.
     */
    private static final Pattern DATEPART = Pattern.compile("(?i)DATEPART\\s*\\(\\s*(YEAR|MONTH|DAY|HOUR|MINUTE|SECOND|WEEK|QUARTER)\\s*,");
    private static final Pattern CONVERT = Pattern.compile("(?i)CONVERT\\s*\\(\\s*N?VARCHAR\\s*\\(\\s*\\d+\\s*\\)\\s*,");
    private static final Map<String, String> STYLES = new HashMap<>();
    static {
        STYLES.put("23", "yyyy-MM-dd"); STYLES.put("111", "yyyy/MM/dd"); STYLES.put("112", "yyyyMMdd");
        STYLES.put("120", "yyyy-MM-dd HH:mm:ss"); STYLES.put("102", "yyyy.MM.dd"); STYLES.put("108", "HH:mm:ss");
    }

    /** Translates what H2 lacks and splits a batch into its statements. */
    static List<String> translate(String sql) {
        String s = sql.trim().replaceAll("(?i)SYSDATETIME\\s*\\(\\s*\\)", "CURRENT_TIMESTAMP");
        s = outsideQuotes(s, "(?i)\\bLEN\\s*\\(", "STANDIN_LEN(");
        for (Matcher m = DATEPART.matcher(s); m.find(); m = DATEPART.matcher(s)) {
            // DATEPART(unit, x) -> EXTRACT(unit FROM x)
            s = s.substring(0, m.start()) + "EXTRACT(" + m.group(1) + " FROM " + s.substring(m.end());
        }
        for (Matcher m = CONVERT.matcher(s); m.find(); ) {
            // CONVERT(VARCHAR(n), x, style) -> FORMATDATETIME(x, pattern); without a style the 2-argument form stays
            int open = s.indexOf('(', m.start()), close = match(s, open);
            List<String> a = splitTop(s.substring(m.end(), close), ',');
            // Only the six styles in STYLES are rewritten; a CONVERT with any other style, such as
            // 103, which SQL Server formats, is left for H2 as written.
            if (a.size() == 2 && STYLES.containsKey(a.get(1).trim())) {
                // The VARCHAR length is dropped: SQL Server cuts the formatted text to n
                // characters, so CONVERT(VARCHAR(7), d, 120) gives yyyy-MM, but here the whole
                // pattern is returned.
                s = s.substring(0, m.start()) + "FORMATDATETIME(" + a.get(0).trim() + ", '" + STYLES.get(a.get(1).trim()) + "')" + s.substring(close + 1);
                m = CONVERT.matcher(s);
            }
        }
        List<String> out = new ArrayList<>();
        for (String st : statements(s)) {
            int into = topKeyword(st, "INTO");
            // Only SELECT .. INTO a #temp table is rewritten; SELECT .. INTO a permanent table,
            // which SQL Server creates, goes to H2 as written.
            if (into > 0 && st.regionMatches(true, 0, "SELECT", 0, 6) && st.substring(into + 4).trim().startsWith("#")) {
                // SELECT items INTO #t rest -> CREATE LOCAL TEMPORARY TABLE t AS SELECT items rest
                String after = st.substring(into + 4).trim();
                int end = 1;
                while (end < after.length() && (Character.isLetterOrDigit(after.charAt(end)) || after.charAt(end) == '_')) end++;
                st = "CREATE LOCAL TEMPORARY TABLE " + after.substring(0, end) + " AS " + st.substring(0, into) + after.substring(end);
            }
            // Dropping a temp table that does not exist passes silently here, where SQL Server
            // raises an error.
            st = st.replaceAll("(?i)^DROP\\s+TABLE\\s+#", "DROP TABLE IF EXISTS #");
            // Temp names become ordinary names prefixed tmp_, so #t and a table called tmp_t are
            // the same table here, unlike SQL Server, where #t lives apart in tempdb.
            out.add(outsideQuotes(st, "#(\\w)", "tmp_$1"));
        }
        return out;
    }

    private static final String[] STARTS = {"SELECT", "DROP", "UPDATE", "DELETE", "INSERT", "EXEC", "EXECUTE", "CREATE"};

    /** Splits a batch at ';' and before a top-level statement keyword (a SELECT after UNION/ALL or in INSERT/CREATE stays). */
    static List<String> statements(String s) {
        List<String> out = new ArrayList<>();
        int depth = 0, start = 0;
        String prev = "";
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\'') { i = s.indexOf('\'', i + 1); if (i < 0) break; }
            else if (ch == '(') depth++;
            else if (ch == ')') depth--;
            else if (ch == ';' && depth == 0) { add(out, s.substring(start, i)); start = i + 1; prev = ""; }
            else if (Character.isLetter(ch) && (i == 0 || !isWord(s.charAt(i - 1)))) {
                int j = i;
                while (j < s.length() && isWord(s.charAt(j))) j++;
                String w = s.substring(i, j).toUpperCase(Locale.ROOT);
                String cur = s.substring(start, i).trim().toUpperCase(Locale.ROOT);
                boolean nested = w.equals("SELECT") && (prev.equals("UNION") || prev.equals("ALL") || prev.equals("EXCEPT")
                        || prev.equals("INTERSECT") || cur.startsWith("INSERT") || cur.startsWith("CREATE"));
                if (depth == 0 && !cur.isEmpty() && !nested && java.util.Arrays.asList(STARTS).contains(w)
                        && !(w.startsWith("EXEC") && cur.startsWith("EXEC"))) {
                    add(out, s.substring(start, i));
                    start = i;
                }
                prev = w;
                i = j - 1;
            }
        }
        add(out, s.substring(start));
        return out;
    }

    private static void add(List<String> out, String st) {
        if (!st.trim().isEmpty()) out.add(st.trim());
    }

    private static boolean isWord(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '#' || c == '@';
    }

    /** Index of the closing parenthesis that matches the one at open (quotes skipped). */
    static int match(String s, int open) {
        int depth = 0;
        for (int i = open; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\'') { i = s.indexOf('\'', i + 1); if (i < 0) break; }
            else if (ch == '(') depth++;
            else if (ch == ')' && --depth == 0) return i;
        }
        return s.length();
    }

    /** Splits at top-level separators, outside quotes and parentheses. */
    static List<String> splitTop(String s, char sep) {
        List<String> out = new ArrayList<>();
        int depth = 0, start = 0;
        boolean q = false;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\'') q = !q;
            else if (!q && ch == '(') depth++;
            else if (!q && ch == ')') depth--;
            else if (!q && depth == 0 && ch == sep) { out.add(s.substring(start, i)); start = i + 1; }
        }
        out.add(s.substring(start));
        return out;
    }

    /** Position of a top-level keyword (outside quotes and parentheses), or -1. */
    static int topKeyword(String s, String kw) {
        int depth = 0;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\'') { i = s.indexOf('\'', i + 1); if (i < 0) return -1; }
            else if (ch == '(') depth++;
            else if (ch == ')') depth--;
            else if (depth == 0 && s.regionMatches(true, i, kw, 0, kw.length()) && (i == 0 || !isWord(s.charAt(i - 1)))
                    && (i + kw.length() == s.length() || !isWord(s.charAt(i + kw.length())))) return i;
        }
        return -1;
    }

    private static String outsideQuotes(String s, String regex, String repl) {
        StringBuilder b = new StringBuilder();
        String[] parts = s.split("'", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) b.append('\'');
            b.append(i % 2 == 0 ? parts[i].replaceAll(regex, repl) : parts[i]);
        }
        return b.toString();
    }

    /** The arguments of an EXEC: quoted strings unquoted, other literals as written. */
    static List<String> args(String s) {
        List<String> out = new ArrayList<>();
        if (s.trim().isEmpty()) return out;
        for (String a : splitTop(s, ',')) {
            a = a.trim();
            if (a.regionMatches(true, 0, "N'", 0, 2)) a = a.substring(1);
            out.add(a.startsWith("'") && a.endsWith("'") && a.length() >= 2 ? a.substring(1, a.length() - 1).replace("''", "'") : a);
        }
        return out;
    }

    private static final Pattern COLUMN_REF = Pattern.compile("(?U)^(?:\\[?\\w+\\]?\\.)*\\[?(\\w+)\\]?$");

    /** SQL Server labels an unaliased [qual.]col as the query spells it: lower-case name -> spelling. */
    static Map<String, String> spellings(String st) {
        Map<String, String> m = new HashMap<>();
        int sel = topKeyword(st, "SELECT");
        if (sel < 0) return m;
        String rest = st.substring(sel + 6);
        int from = topKeyword(rest, "FROM");
        for (String item : splitTop(from < 0 ? rest : rest.substring(0, from), ',')) {
            Matcher c = COLUMN_REF.matcher(item.trim().replaceFirst("(?i)^(DISTINCT|TOP\\s*\\(?\\s*\\d+\\s*\\)?)\\s+", ""));
            if (c.matches()) m.put(c.group(1).toLowerCase(Locale.ROOT), c.group(1));
        }
        return m;
    }

    // ---------- rows as JSON ----------

    static JsonArray rows(ResultSet rs, Map<String, String> spell) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        JsonArray out = new JsonArray();
        while (rs.next()) {
            JsonObject o = new JsonObject();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                String label = md.getColumnLabel(i);
                if (spell != null) label = spell.getOrDefault(label.toLowerCase(Locale.ROOT), label);
                if (!o.has(label)) o.add(label, json(rs.getObject(i))); // a duplicate label keeps the first table's value
            }
            out.add(o);
        }
        return out;
    }

    /** Dates as "yyyy-MM-dd HH:mm:ss", BIT as true/false, integral numbers as integers, decimals without exponent noise. */
    static JsonElement json(Object v) throws SQLException {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof BigDecimal) {
            BigDecimal d = ((BigDecimal) v).stripTrailingZeros();
            return d.scale() <= 0 ? new JsonPrimitive(d.toBigInteger()) : new JsonPrimitive(new BigDecimal(d.toPlainString()));
        }
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            return Double.isNaN(d) || Double.isInfinite(d) ? new JsonPrimitive(0) : json(BigDecimal.valueOf(d));
        }
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof java.util.Date) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((java.util.Date) v));
        if (v instanceof java.time.temporal.TemporalAccessor) return json(java.sql.Timestamp.valueOf(java.time.LocalDateTime.from((java.time.temporal.TemporalAccessor) v)));
        if (v instanceof Clob) return new JsonPrimitive(((Clob) v).getSubString(1, (int) ((Clob) v).length()));
        return new JsonPrimitive(v.toString());
    }

    // ---------- the stand-in's own SQL (values always as parameters) ----------

    static JsonArray query(Connection c, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
            return rows(rs, spellings(sql));
        }
    }

    static int update(Connection c, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, params)) {
            return ps.executeUpdate();
        }
    }

    /** Binds params in order; a statement with fewer markers takes the first ones (config statements bind the bill id). */
    static PreparedStatement prepare(Connection c, String sql, Object... params) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql);
        int n = ps.getParameterMetaData().getParameterCount();
        for (int i = 0; i < n; i++) ps.setObject(i + 1, params[Math.min(i, params.length - 1)]);
        return ps;
    }

    static List<String> column(Connection c, String sql, Object... params) throws SQLException {
        List<String> out = new ArrayList<>();
        try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) out.add(rs.getString(1));
        }
        return out;
    }

    /** Rows as positional strings. */
    static List<String[]> table(Connection c, String sql, Object... params) throws SQLException {
        List<String[]> out = new ArrayList<>();
        try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
            int n = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                String[] r = new String[n];
                for (int i = 0; i < n; i++) r[i] = rs.getString(i + 1);
                out.add(r);
            }
        }
        return out;
    }

    static String scalar(Connection c, String sql, Object... params) throws SQLException {
        List<String> l = column(c, sql, params);
        return l.isEmpty() ? null : l.get(0);
    }
}
