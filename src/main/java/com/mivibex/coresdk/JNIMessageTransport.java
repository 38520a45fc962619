/*
 * A dedicated background thread whose Handler passes messages to a given callback. CreateTransport
 * starts the thread and builds the Handler; EndTransport quits the looper and clears the Handler.
 */
package com.mivibex.coresdk;

import android.os.Handler;
import android.os.HandlerThread;

public class JNIMessageTransport extends HandlerThread{
    private static final String TAG = "JNIMessageTransport";
    private static volatile boolean bInitialize = false;

    private Handler transportHandler = null;

    public JNIMessageTransport() {
        super("JNIMessageTransport", 0);
        if (bInitialize) {
            throw new IllegalStateException("JNI message transport has initialized.");
        }
    }

    public void CreateTransport(Handler.Callback callback) {
        // start() must come before getLooper(), which waits until the started thread has prepared
        // its looper.
        start();
        transportHandler = new Handler(getLooper(), callback);
    }

    public void EndTransport() {
        quit();
        transportHandler = null;
    }

    public Handler getHandler() {
        return transportHandler;
    }
}
