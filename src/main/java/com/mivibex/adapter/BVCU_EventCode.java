/*
 * Session event codes: 1 when a session opens and 2 when it closes.
 */
package com.mivibex.adapter;

public class BVCU_EventCode {
	public static final int BVCU_EVENT_SESSION_OPEN=  0x00000001;
    public static final int BVCU_EVENT_SESSION_CLOSE=  0x00000002;
}
