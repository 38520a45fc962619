/*
 * One dialog target: a device ID plus the major and minor indexes within it.
 */
package com.mivibex.adapter;

public class BVCU_DialogTarget {
	public String szID;            //对话框目标  
    public int iIndexMajor;        //主索引  
    public int iIndexMinor;        //子索引
}
