/*
 * Result codes for the LSCT protocol layer: the success-type codes run from 0 to 2 and every error
 * code is negative.
 */
package com.mivibex.adapter;

public class LSCTProtoResult {
    public static int LSCTPROTO_RESULT_S_OK           = 0;

    public static int LSCTPROTO_RESULT_S_INITED       = 1;

    public static int LSCTPROTO_RESULT_S_BUF_NOT_ENOUGH = 2;

    /**
     * Error codes rise by one from -1280 to -1270, so among these codes any negative result is an
     * error and checking result < 0 separates failures from the S_ codes.
     */
    public static int LSCTPROTO_RESULT_E_FAILED            = -1280;

    public static int LSCTPROTO_RESULT_E_UNINITED         = -1279;

    public static int LSCTPROTO_RESULT_E_INVALID_PARAM    = -1278;

    public static int LSCTPROTO_RESULT_E_INVALID_DATA     = -1277;

    public static int LSCTPROTO_RESULT_E_ERROR_COMMAND    = -1276;

    public static int LSCTPROTO_RESULT_E_NONE_ALLOCATE    = -1275;

    public static int LSCTPROTO_RESULT_E_UNMATCHED_VERSION = -1274;

    public static int LSCTPROTO_RESULT_E_ILLEGAL_LOCALMARK = -1273;

    public static int LSCTPROTO_RESULT_E_NOT_FOUND_MARK  = -1272;

    public static int LSCTPROTO_RESULT_E_NOT_SUPPORT  = -1271;

    public static int LSCTPROTO_RESULT_E_INTENAL_BAD      = -1270;
}
