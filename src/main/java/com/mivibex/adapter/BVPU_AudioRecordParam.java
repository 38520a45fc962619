/*
 * Gives an audio recording its duration, target path and file name.
 */
package com.mivibex.adapter;

public class BVPU_AudioRecordParam {
	public int iRecordDuration;	//in second
    public String szFilePath;
    public String szFileName;
}
