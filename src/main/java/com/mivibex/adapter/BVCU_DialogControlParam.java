/*
 * Bundles the storage, render and network control settings for one dialog.
 */
package com.mivibex.adapter;

public class BVCU_DialogControlParam {
	public int iSize;
	public BVCU_DialogControlParam_Storage stStorage;
	public BVCU_DialogControlParam_Render stRender;
	public BVCU_DialogControlParam_Network stNetwork;
}
