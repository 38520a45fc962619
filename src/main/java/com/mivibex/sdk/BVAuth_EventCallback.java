/*
 * Listener registered through IAuth.setAuthEventCallback; receives an error string, or an int
 * result with a BVAuth_Response.
 */
package com.mivibex.sdk;

import com.mivibex.sdk.bean.BVAuth_Response;

public interface BVAuth_EventCallback {

    void OnUpdateInfo(String error);

    void OnEvent(int authResult, BVAuth_Response authResponse);
}
