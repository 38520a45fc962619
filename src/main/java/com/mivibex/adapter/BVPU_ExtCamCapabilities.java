/*
 * Capabilities of one external camera device: control ranges and supported pixel formats.
 */
package com.mivibex.adapter;

public class BVPU_ExtCamCapabilities {
	
	public String szDevice;
	public BVPU_ExtCamControlParam stControlParam;
	public BVPU_ExtCamPixelFormats[] stPixelFormats;
	
}
