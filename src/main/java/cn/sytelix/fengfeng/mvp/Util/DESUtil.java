/*
 * Symmetric encryption helpers. Each call builds a fresh DES cipher in ECB mode with PKCS5 padding
 * from the 8-byte KEY. encrypt turns UTF-8 text into Base64 ciphertext and decryptor reverses it,
 * both wrapping any failure in IllegalStateException. The URL helpers encode and decode UTF-8 form
 * text and return the input unchanged when that fails.
 */
package cn.sytelix.fengfeng.mvp.Util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加解密（DES/ECB/PKCS5Padding，密文为 Base64），SQL、配置和反馈都以此加密传输。
 * 服务端使用同一个密钥 {@link #KEY}。
 */
public class DESUtil {
    /** 与服务端约定的密钥（8 字节） */
    public static final String KEY = "sytelix8";

    private static Cipher cipher(int mode) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses the first 8 bytes of the key and throws InvalidKeyException for fewer.
        cipher.init(mode, factory.generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
        return cipher;
    }

    //加密
    public static String encrypt(String data) {
        try {
            // Any failure, null input included, reaches the caller as IllegalStateException.
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    //解密
    public static String decryptor(String data) {
        try {
            // A wrong key or altered ciphertext typically fails the padding check, which also ends
            // up as IllegalStateException.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    //URL 编码（批示、回复内容）
    public static String toURLEncoded(String str) {
        try {
            // Form encoding: spaces become '+' and non-ASCII characters become percent-encoded
            // UTF-8 bytes.
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    //URL 解码
    public static String toURLDecoder(String str) {
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            return str;
        }
    }
}
