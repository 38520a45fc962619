/*
 * The timeout in seconds and the delay bounds in milliseconds for a dialog's network stream.
 */
package com.mivibex.adapter;

public class BVCU_DialogControlParam_Network {
	public int iTimeOut;                   //超时时长，单位：秒
	public int iDelayMin;                  //最小延迟，单位：毫秒
	public int iDelayMax;                  //最大延迟，单位：毫秒
	public int iDelayVsSmooth;             //最小延迟与流畅度的比例
}
