/*
 * Small helpers for pixel format codes and system property reads.
 */
package com.mivibex.coresdk;

import java.lang.reflect.Method;

public class Util {

    /** V4L2 的像素格式码：四个字符按小端组成一个 int */
    public static int fourcc(char a, char b, char c, char d) {
        // Each char keeps only its low byte. For example, 'Y','U','Y','V' (0x59, 0x55, 0x59, 0x56)
        // packs to 0x56595559.
        return (a & 0xFF) | ((b & 0xFF) << 8) | ((c & 0xFF) << 16) | ((d & 0xFF) << 24);
    }

    /** 读系统属性（android.os.SystemProperties 为隐藏接口，经反射调用）；读不到时返回 def */
    public static String getSystemPropertiesString(String key, String def) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // Passing def here and checking for null afterwards means both an empty lookup and a
            // failed reflection return def.
            String value = (String) get.invoke(null, key, def);
            return value == null ? def : value;
        } catch (Exception e) {
            return def;
        }
    }
}
