package com.mivibex.coresdk;

import com.mivibex.bean.JNIMessage;

/**
 * 接收 C 层消息（CoreSDK.setMessageEvent 注册），在消息传输线程上回调。
 */
public interface JNIMessageEvent {
    void onMessageFromNative(JNIMessage message);
}
