/*
 * Process-wide entry point that builds one SDKImpl and one DataImpl when any getter is first
 * called. getSDK and getAuth return that same SDKImpl through two different interfaces.
 */
package com.mivibex.sdk;

public class BVCU {

    public static ISDK getSDK() {
        return getInst().mSDK;
    }

    public static IData getData() {
        return getInst().mData;
    }

    public static IAuth getAuth() {
        return getInst().mSDK;
    }

    private SDKImpl mSDK;
    private IData mData;

    private BVCU() {
        mSDK = new SDKImpl();
        mData = new DataImpl();
    }

    private static final BVCU getInst() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this nested class only when getInst first reads INSTANCE, and does so
     * once and thread-safely, so the constructor runs a single time.
     */
    private static class SingletonHolder {
        private static final BVCU INSTANCE = new BVCU();
    }
}
