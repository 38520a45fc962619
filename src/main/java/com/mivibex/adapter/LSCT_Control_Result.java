/*
 * Outcome codes for a control operation: 0 means success, -1 failure.
 */
package com.mivibex.adapter;

public class LSCT_Control_Result {

    public static int CONTROL_RESULT_SUCCESS = 0;
    public static int CONTROL_RESULT_FAILED = -1;
}
