package com.mivibex.adapter;

/**
 * 子设备索引信息
 */
public class BVCU_SubDev {

	/**
	 * 通道可取范围最小值
	 */
	public static final int BVCU_SUBDEV_INDEXMAJOR_MIN_CHANNEL = 0x00000000;

	/**
	 * 通道可取范围最大值
	 */
	public static final int BVCU_SUBDEV_INDEXMAJOR_MAX_CHANNEL = 0x0000FFFF;

	/**
	 * GPS可取范围最小值
	 */
	public static final int BVCU_SUBDEV_INDEXMAJOR_MIN_GPS = 0x00010000;

	/**
	 * GPS可取范围最大值
	 */
	public static final int BVCU_SUBDEV_INDEXMAJOR_MAX_GPS = 0x000100FF;

	/**
	 * 透明串口可取范围最小值
	 */
	public static final int BVCU_SUBDEV_INDEXMAJOR_MIN_TSP = 0x00010100;

	/**
	 * 透明串口可取范围最大值
	 */
	public static final int BVCU_SUBDEV_INDEXMAJOR_MAX_TSP = 0x000101FF;

	/**
	 * 自定义类型最小值
	 */
	public static final int BVCU_SUBDEV_INDEXMAJOR_MIN_CUSTOM = 0x00F00000;

	/**
	 * 自定义类型最大值
	 */
	public static final int BVCU_SUBDEV_INDEXMAJOR_MAX_CUSTOM = 0x00F000FF;
}
