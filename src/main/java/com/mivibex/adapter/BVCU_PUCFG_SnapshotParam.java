package com.mivibex.adapter;

public class BVCU_PUCFG_SnapshotParam
{
	public BVCU_ImageSize[] iImageSizeAll; /*所有图像尺寸*/
	public int iImageSizeIndex;   /*图像尺寸索引*/
	/**
	 * Bit set built from BVCU_PUCFG_OVERLAY values. For example, TIME|NAME gives 0x11.
	 */
	public int iOverlay;   	   /*叠加属性-见BVCU_PUCFG_OVERLAY*/
	public int iQuality;   	   /*图像质量*/
	public int iSequenceDelay;    /*序列延时*/
	public int iSequenceInterval; /*序列间隔*/
	public int iSequencePicCount; /*序列图片数*/
	public int iMaxSequenceCount; /*最大抓拍序列、次*/
}
