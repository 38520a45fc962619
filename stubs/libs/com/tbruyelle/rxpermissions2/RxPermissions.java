// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: the app only makes one
// per screen and hands it along in its messages, and asks nothing of it.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

public class RxPermissions {
    public RxPermissions(Activity activity) {
    }
}
