/*
 * Settings for one audio recording: the output directory, the file name prefix, the duration in
 * seconds, and a flag choosing mixed or channel audio.
 */
package com.mivibex.adapter;

//音频录像参数
public class BVCU_AudioRecordParam {
	public String szFilePath;          //音频录像文件保存路径(文件名由系统生成，格式为：时间(格式为 MM_dd_hh_mm_ss)_000(0后为三位随机数)_(prefix).bvauv
    public String szPrefix;            //音频录像文件名前缀，为空时默认为"audio"，即文件名为时间(格式为 MM_dd_hh_mm_ss)_000_audio.bvauv
    public int iRecordDuration;         //音频录像时长，单位:秒(为60倍数，大于0，若小于0，将默认为该值的绝对值)
    public int bMix;                     //是否混音录像(大于0，混音录像;否则，视频通道上采集的音频录像)
}
