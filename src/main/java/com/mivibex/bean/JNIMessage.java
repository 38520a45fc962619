/*
 * Carries named int and string parameters and one object between the Java and C layers. Putting a
 * key again replaces its earlier value. A missing int key returns the caller's default, and a
 * missing string key returns null.
 */
package com.mivibex.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Java 层与 C 层之间的消息：按键名存放的整型、字符串参数和一个参数对象。
 * C 层通过 addIntParam/addStrParam/getIntParam/getStrParam/getObj 读写同一个实例
 * （例如在 PostMessageToNative 返回前写入 I_TOKEN）。
 */
public class JNIMessage {

    /** 参数键，S_ 开头为字符串，I_ 开头为整型 */
    public enum Key {
        JNIMESSAGE_KEY_S_ID("s_id"),             // 消息标识
        JNIMESSAGE_KEY_I_METHOD("i_method"),     // 方法 / 事件码
        JNIMESSAGE_KEY_I_SUBMETHOD("i_submethod"),
        JNIMESSAGE_KEY_I_RESULT("i_result"),     // 结果码
        JNIMESSAGE_KEY_I_TOKEN("i_token"),       // 会话、命令或对话框句柄
        JNIMESSAGE_KEY_I_PERCENT("i_percent"),
        JNIMESSAGE_KEY_S_RESULT("s_result"),     // JSON 负载
        JNIMESSAGE_KEY_S_FUNCTION("s_function"); // JSON 路由信息

        private final String name;

        Key(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** Java 层发给 C 层的请求（作为 S_ID） */
    public enum Method {
        JNIMESSAGE_METHOD_LOGIN("prot.sm.login"),
        JNIMESSAGE_METHOD_LOGOUT("prot.sm.logout"),
        JNIMESSAGE_METHOD_SENDCMD("prot.sm.sendcmd"),
        JNIMESSAGE_METHOD_INVITE("prot.sm.invite"),
        JNIMESSAGE_METHOD_BYE("prot.sm.bye"),
        JNIMESSAGE_METHOD_INTERNAL_DIALOGCONTROL("prot.sm.dialog.control");

        private final String name;

        Method(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The two maps are separate, so the same key name can hold an int and a string independently.
     */
    private final Map<String, Integer> intParams = new HashMap<String, Integer>();
    private final Map<String, String> strParams = new HashMap<String, String>();
    private Object obj;

    public void addIntParam(String key, int value) {
        intParams.put(key, value);
    }

    /**
     * For example, getIntParam("i_result", -1) returns -1 when that key was never added.
     */
    public int getIntParam(String key, int defaultValue) {
        Integer value = intParams.get(key);
        return value == null ? defaultValue : value;
    }

    public void addStrParam(String key, String value) {
        strParams.put(key, value);
    }

    /** 没有该键时返回 null */
    public String getStrParam(String key) {
        return strParams.get(key);
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
