package com.mivibex.adapter;

/**
 * Describes one storage medium. iFreeSpace is the unused part of iTotalSpace.
 */
public class BVCU_PUCFG_Storage_Media {
    //存储介质类型
    public int iStorageMediaType;
    //介质是否被格式化
    public int bFormated; 
     //总存储空间大小
    public int iTotalSpace;
      //剩余存储空间大小
    public int iFreeSpace; 
      //存储介质的名称，例如SD CARD,eMMC等等
    public String szMediaName;
     //存储介质的文件系统类型的名称，例如EXT2,EXT3等等
    public String szFSName; 
     //保留
    public int [] iReserved; 
}
