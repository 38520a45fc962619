// Part of the server stand-in: the image services of the K3Cloud API. GetIDCard stands in for a cloud OCR by
// handing the image to the tesseract CLI (Debian tesseract-ocr + tesseract-ocr-chi-sim) when it is installed.
// BatchFaceDetect / UploadOnePerson are a plain stand-in for a face engine: they decode each image and judge it
// by size, contrast and the share of skin-coloured pixels in its centre; nothing is recognised.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Base64;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static standin.StandInServer.str;

final class Vision {
    private Vision() {
    }

    // ---------- OCR of the front of an ID card ----------

    static JsonObject idCard(JsonObject request) throws Exception {
        String b64 = request == null ? null : str(request, "ImageBase64");
        if (b64 == null || b64.isEmpty()) return StandInServer.error("没有 ImageBase64");
        String text = tesseract(Base64.getMimeDecoder().decode(b64));
        if (text == null) return StandInServer.error("识别服务不可用：未安装 tesseract");
        JsonObject r = parseIdCard(text);
        if (r == null) return StandInServer.error("未能识别出有效的身份证号码");
        return K3Cloud.with(K3Cloud.ok(), "result", r);
    }

    /** Runs tesseract on the image, or answers null when it is not installed. */
    static String tesseract(byte[] image) throws IOException, InterruptedException {
        File img = File.createTempFile("standin-ocr", ".img");
        try {
            Files.write(img.toPath(), image);
            String langs = run("tesseract", "--list-langs");
            if (langs == null) return null;
            return run("tesseract", img.getPath(), "stdout", "-l", langs.contains("chi_sim") ? "chi_sim+eng" : "eng");
        } finally {
            img.delete();
        }
    }

    private static String run(String... cmd) throws InterruptedException {
        try {
            Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            byte[] out = readAll(p);
            if (!p.waitFor(60, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                return null;
            }
            return new String(out, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(Process p) throws IOException {
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = p.getInputStream().read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static final Pattern ID = Pattern.compile("\\d{17}[\\dXx]");

    /** Name, address and a checked 18-character ID number from the OCR text; sex and birth follow from the number. */
    static JsonObject parseIdCard(String text) {
        String idNum = null;
        Matcher m = ID.matcher(text.replaceAll("\\s", "").replace('x', 'X'));
        for (int from = 0; idNum == null && m.find(from); from = m.start() + 1) if (validId(m.group())) idNum = m.group();
        if (idNum == null) return null;
        String name = "", address = "";
        boolean inAddress = false;
        for (String line : text.split("\\R")) {
            String l = line.replaceAll("\\s", "");
            if (l.contains("姓名")) name = l.substring(l.indexOf("姓名") + 2).replaceAll("性别.*", "");
            if (l.contains("公民身份") || l.contains("号码")) inAddress = false;
            else if (l.contains("住址")) { address = l.substring(l.indexOf("住址") + 2); inAddress = true; }
            else if (inAddress) address += l;
        }
        JsonObject r = new JsonObject();
        r.addProperty("Name", name);
        r.addProperty("IdNum", idNum);
        r.addProperty("Address", address);
        r.addProperty("Sex", (idNum.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        r.addProperty("Birth", idNum.substring(6, 10) + "/" + Integer.parseInt(idNum.substring(10, 12)) + "/" + Integer.parseInt(idNum.substring(12, 14)));
        return r;
    }

    /** ISO 7064 MOD 11-2 check digit of a resident ID. */
    static boolean validId(String id) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    // ---------- face checks (plain stand-in) ----------

    /** base64StrArray: a JSON string of [{base64Str, index}]; each image is judged on its own. */
    static JsonObject batchFaceDetect(String array) {
        JsonArray in = new JsonParser().parse(array == null ? "[]" : array).getAsJsonArray(), out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject o = e.getAsJsonObject(), r = new JsonObject();
            String verdict = judge(decode(Base64.getMimeDecoder().decode(str(o, "base64Str"))));
            r.add("index", o.get("index"));
            r.addProperty("IsSuccess", verdict == null);
            r.addProperty("Message", verdict == null ? "人像合格" : verdict);
            out.add(r);
        }
        return K3Cloud.with(K3Cloud.ok(), "result", out);
    }

    /** UploadOnePerson: registers the stored photo kdFileId under the given id when it passes the check. */
    static JsonObject uploadOnePerson(Connection c, File files, String personId, String fileId, String picType) throws SQLException, IOException {
        String rel = Db.scalar(c, "SELECT FRELATIVEPATH FROM T_BAS_FILESERVERFILEINFO WHERE FFILEID = ?", fileId);
        if (rel == null || !new File(files, rel).isFile()) return StandInServer.error("文件 " + fileId + " 不存在");
        BufferedImage img = decode(Files.readAllBytes(new File(files, rel).toPath()));
        String verdict = judge(img);
        if (verdict != null) return StandInServer.error(verdict);
        Db.update(c, "MERGE INTO standin_face (personId, kdFileId, picType, width, height, faceRatio) KEY (personId) VALUES (?, ?, ?, ?, ?, ?)",
                personId, fileId, picType, img.getWidth(), img.getHeight(), skinRatio(img));
        JsonObject out = K3Cloud.ok();
        out.addProperty("Message", "已登记人像 " + personId);
        return out;
    }

    private static BufferedImage decode(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** null when the image can hold a face, else the reason it cannot. */
    static String judge(BufferedImage img) {
        if (img == null) return "图片无法解码";
        if (img.getWidth() < 64 || img.getHeight() < 64) return "图片太小";
        double mean = 0, sq = 0;
        int n = 0;
        for (int y = 0; y < img.getHeight(); y += 4) {
            for (int x = 0; x < img.getWidth(); x += 4) {
                double l = luma(img.getRGB(x, y));
                mean += l;
                sq += l * l;
                n++;
            }
        }
        mean /= n;
        if (Math.sqrt(sq / n - mean * mean) < 12) return "图片过于单一，没有人像";
        double skin = skinRatio(img);
        if (skin < 0.08) return "未检测到人脸";
        if (skin > 0.95) return "人脸不完整";
        return null;
    }

    /** Share of skin-coloured pixels (YCbCr: 77<=Cb<=127, 133<=Cr<=173) in the centre 60% of the image. */
    static double skinRatio(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight(), skin = 0, n = 0;
        for (int y = h / 5; y < h * 4 / 5; y += 2) {
            for (int x = w / 5; x < w * 4 / 5; x += 2) {
                int rgb = img.getRGB(x, y), r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
                double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b, cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
                if (cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173) skin++;
                n++;
            }
        }
        return n == 0 ? 0 : (double) skin / n;
    }

    private static double luma(int rgb) {
        return 0.299 * (rgb >> 16 & 255) + 0.587 * (rgb >> 8 & 255) + 0.114 * (rgb & 255);
    }
}
