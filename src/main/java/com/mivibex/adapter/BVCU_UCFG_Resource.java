/*
 * Pairs a PU ID string with an AAA_PUPermissions object.
 */
package com.mivibex.adapter;

public class BVCU_UCFG_Resource {
     public String sPUID;
     @SuppressWarnings("JniMissingFunction")
     public AAA_PUPermissions szPermissions;
}
