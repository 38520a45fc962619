/*
 * Loads the native libraries, keeps one process-wide instance and carries messages from the native
 * layer to Java. InitCoreSDK must run first: it loads the libraries and builds the instance, and
 * the constructor registers the instance with the native side and picks one delivery path.
 * postMessageFromNative hands each message to the JNIMessageEvent listener in one of two ways:
 * through a JNIMessageTransport thread started by startTrans, or through a MainHandler on the
 * thread that ran InitCoreSDK. The callback setters, setMessageEvent and getMessageEvent all go
 * through the shared coreSDK instance.
 */
package com.mivibex.coresdk;

import android.os.Handler;
import android.os.Message;

import com.mivibex.adapter.BVCU_PUCFG_GPSData;
import com.mivibex.bean.JNIMessage;

import java.lang.ref.WeakReference;

public class CoreSDK {
    /**
     * Used only as the transport thread's Handler callback, and it reads the listener through the
     * static coreSDK. Returning false lets the Handler go on to its own handleMessage, which a
     * plain Handler leaves empty.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            JNIMessage message = (JNIMessage) msg.obj;
            if (coreSDK.messageEvent != null) {
                coreSDK.messageEvent.onMessageFromNative(message);
            }
            return false;
        }
    };

    /**
     * Read only inside InitCoreSDK, so setLoadBill and setLoadBill2 take effect only if called
     * before it. By default bill2 is loaded and bill is not.
     */
    private static boolean load_bill = false;
    private static boolean load_bill2 = true;
    /**
     * Set by the constructor; every method that dereferences it throws NullPointerException until
     * InitCoreSDK has created the instance.
     */
    private static CoreSDK coreSDK = null;
    private static JNIMessageTransport jniTransport = null;
    private static PreviewCallback2 mPCB = null;

    /**
     * Built only when no transport is requested. Its no-argument Handler constructor binds to the
     * calling thread's Looper, so InitCoreSDK(false) must run on a thread that has a Looper, and
     * messages are then handled on that thread.
     */
    private static MainHandler mHandler;

    private NativeThreadCallBack javaWorkCB;
    private FileTransfer2CallBack transfer2CB;
    private JNIMessageEvent messageEvent;

    public interface NativeThreadCallBack {
        void onWork();
    }

    public static void setNativeThreadCallBack(NativeThreadCallBack cb) {
        coreSDK.javaWorkCB = cb;
    }

    private void OnJavaWork() {
        if (coreSDK.javaWorkCB != null) {
            coreSDK.javaWorkCB.onWork();
        }
    }

    public interface FileTransfer2CallBack {
        void transferStatus(JNIMessage message);
    }

    public static void setFileTransfer2CallBack(FileTransfer2CallBack cb) {
        coreSDK.transfer2CB = cb;
    }

    private void postFileTransfer2Info(JNIMessage message) {
        if (coreSDK.transfer2CB != null) {
            coreSDK.transfer2CB.transferStatus(message);
        }
    }

    public static JNIMessageEvent getMessageEvent() {
        return coreSDK.messageEvent;
    }

    public static void setMessageEvent(JNIMessageEvent event) {
        coreSDK.messageEvent = event;
    }

    /**
     * The transport path takes priority whenever jniTransport exists. If the transport Handler is
     * null, as it is before startTrans or after stopTrans, the message is dropped rather than
     * passed to mHandler. If neither jniTransport nor mHandler is set, the message is also
     * dropped.
     */
    private void postMessageFromNative(JNIMessage message) {
        if (jniTransport != null) {
            Handler transportHandler = jniTransport.getHandler();
            if (transportHandler != null) {
                Message msg = transportHandler.obtainMessage();
                msg.obj = message;
                transportHandler.sendMessage(msg);
            }
        } else if (mHandler != null) {
            Message tMsg = new Message();
            tMsg.obj = message;
            mHandler.sendMessage(tMsg);
        }
    }

    /**
     * Exactly one of jniTransport and mHandler is created, which fixes the delivery path because
     * the constructor runs only once. coreSDK is assigned before registerSelf so that the static
     * field already points at this instance.
     */
    private CoreSDK(boolean needTransport) {
        coreSDK = this;
        coreSDK.messageEvent = null;
        if (needTransport) {
            jniTransport = new JNIMessageTransport();
        } else {
            mHandler = new MainHandler(this);
        }
        registerSelf(); // 在CoreSDK实例化后才可以向C层注册自身链接
    }

    static class MainHandler extends Handler {
        /**
         * A weak reference, so the handler alone does not keep the instance alive; once the
         * instance has been collected, incoming messages are ignored.
         */
        WeakReference<CoreSDK> mcu;

        public MainHandler(CoreSDK m) {
            this.mcu = new WeakReference<CoreSDK>(m);
        }

        @Override
        public void handleMessage(Message nMsg) {
            super.handleMessage(nMsg);
            JNIMessage message = (JNIMessage) nMsg.obj;
            CoreSDK tInstance = mcu.get();
            if (null != tInstance) {
                if (null != tInstance.messageEvent) {
                    tInstance.messageEvent.onMessageFromNative(message);
                }
            }
        }
    }

    public static void setLoadBill(boolean f) {
        CoreSDK.load_bill = f;
    }

    public static void setLoadBill2(boolean f) {
        CoreSDK.load_bill2 = f;
    }

    public static void InitCoreSDK() {
        InitCoreSDK(false);
    }

    /**
     * Each call loads every library again in this order; the JVM treats a load of an already
     * loaded library as a no-op. A missing library throws UnsatisfiedLinkError, which stops the
     * later loads and leaves coreSDK unset.
     */
    public static void InitCoreSDK(boolean needTransport) {
        System.loadLibrary("gnustl_shared");
        /* 初始化信令交互库 */
        System.loadLibrary("xsip");
        /* 初始化显示库 */
        System.loadLibrary("bvdisplay");
        /* 初始化YATE */
        System.loadLibrary("yate");
        /* 初始化Framework模块 */
        System.loadLibrary("framework");
        /* 初始化SAV */
        System.loadLibrary("sav");
        /* 初始化P2P */
        System.loadLibrary("BVP2P");
        /* 初始化BVCSP */
        System.loadLibrary("bvcsp");
        /* 初始化WebRTC */
        System.loadLibrary("webrtc_apm");
        /* 初始化BVCU */
        System.loadLibrary("bvcu");
        /* 初始化LSCTP */
        System.loadLibrary("LSCTP-android");
        /* 初始化RTSPRTMP */
        System.loadLibrary("openRTSP");
        /* 初始化OSD */
        System.loadLibrary("osd");
        /* 初始化PUCore */
        System.loadLibrary("pucore");

        // The braceless if covers only the loadLibrary call after the comment.
        if(load_bill)
        /* 初始化KEY */
        System.loadLibrary("bill");

        if(load_bill2)
        /* 初始化KEY */
        System.loadLibrary("bill2");

        // needTransport counts only on the first call; later calls keep the delivery mode chosen
        // then.
        if (coreSDK == null) {
            coreSDK = new CoreSDK(needTransport);
        }
    }

    /**
     * <h3>ParseCmdData</h3> <b>描述</b>
     * <blockquote>解析协议</blockquote>
     *
     * @return int 0-解析数据完成，>0为子解析完成，
     * -1解析有错,-2 协议摘要校验错， -3协议参数错
     */
    public static native int ParseCmdData(byte[] data,int datalen);
    /**
     * <h3>ParseUpDownLoadCmd</h3> <b>描述</b>
     * <blockquote>
     * 解析上下载命令
     * </blockquote>
     *
     * @param <b>filePath</b> 绝对路径
     * @param <b>data</b> 数据
     * @param <b>datalen</b> 长度
     * @return int 0-解析数据完成，>0为子解析完成，
     * -1解析有错,-2 协议摘要校验错， -3协议参数错
     */

    public static native int ParseUpDownLoadCmd(String filePath,byte[] data,int datalen);
    /**
     * <h3>PackageCmdData</h3> <b>描述</b>
     * <blockquote>打包协议</blockquote>
     *
     * @param szUserName
     *            用户名
     * @param szPassword
     *            密码
     * @param defaultmainmothod
     *            默认主子类型
     * @param submothod
     *            子类型
     * @param msg
     *            打包内容
     * @return 返回打包结果
     */
    public static native byte[] PackageCmdData(String szUserName,
                                               String szPassword, int defaultmainmothod, int submothod,
                                               JNIMessage msg);

    /**
     * <h3>PackageCmdData0</h3> <b>描述</b>
     * <blockquote>打包协议</blockquote>
     *
     * @param szUserName
     *            用户名
     * @param szPassword
     *            密码
     * @param defaultmainmothod
     *            默认主子类型
     * @param submothod
     *            子类型
     * @param msg
     *            打包内容
     * @param cmdtype
     *            打包类型  - 0,1,2 表示json协议
     * @return 返回打包结果
     */
    public static native byte[] PackageCmdData0(String szUserName,
                                               String szPassword, int defaultmainmothod, int submothod,
                                               JNIMessage msg, int cmdtype);

    public static native int   setContext(Object context);

    public static native void   Initialize();

    public static native void   Finish();

    public static native int    InputVideoData(byte[] pframe, int iframesize, long iframetype,int w,int h);

    public static native int    InputAudioData(byte[] paudio, int iaudiosize, long iaudiotype);

    public static native byte[] FetchAudioPlayBuffer(int isize);

    public static native int    InputGPSData(BVCU_PUCFG_GPSData gps);

    public static native int    InputTSPData(byte[] ptsp, int itsp_size);

    public static native int    AgcInit();

    public static native int    AgcConfig( int agcmode, int Q_valueordbfs, int split );

    public static native byte[] AgcProcess( byte[] pMicFrameBuffer, byte[] pFarFrameBuffer, int split);

    public static native int    AgcFree();

    private native void         registerSelf(); /* 向C层注册自身链接 用于回调 */

    /**
     * NewAuth
     * @param context Android的Context
     * @param pszAndroidRandomKey 授权码
     */
    public static native void         NewAuth(Object context, String pszAndroidRandomKey);

    public static native int         PostMessageToNative(JNIMessage msg);

    /**
     * Needs InitCoreSDK(true). CreateTransport starts the thread, and a thread can be started only
     * once, so calling startTrans again, even after stopTrans, throws IllegalThreadStateException.
     */
    public static void startTrans() {
        coreSDK.checkJNITransport();
        jniTransport.CreateTransport(coreSDK.mCallback);
    }

    /**
     * After this call the transport Handler is null, so native messages that arrive later are
     * dropped instead of delivered.
     */
    public static void stopTrans() {
        coreSDK.checkJNITransport();
        jniTransport.EndTransport();
    }

    private void checkJNITransport() {
        if (coreSDK == null) {
            throw new NullPointerException("CoreSDK is null!");
        } else if (jniTransport == null) {
            throw new NullPointerException("Jni transport is null.");
        }
    }

    /**
     * Stored statically and independent of the instance, so it can be set before InitCoreSDK.
     * Frames passed to outputUVCStream are dropped while this is null.
     */
    public static void setPreviewCb(PreviewCallback2 cb) {
        mPCB = cb;
    }

    private void outputUVCStream(byte[] lpVideoFrame, int iWidth, int iHeight, int iFormat)
    {
        if (mPCB != null) {
            mPCB.onPreviewFrame2(lpVideoFrame, iWidth, iHeight, iFormat);
        }
    }

    private boolean isPreviewCb() {
        return mPCB != null;
    }
}
