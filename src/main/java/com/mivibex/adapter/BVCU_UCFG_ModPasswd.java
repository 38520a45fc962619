/*
 * Carries a user ID together with the current and new password strings.
 */
package com.mivibex.adapter;

public class BVCU_UCFG_ModPasswd {
    public String sId;
    public String sPassword;
    public String sNewPassword;
}
