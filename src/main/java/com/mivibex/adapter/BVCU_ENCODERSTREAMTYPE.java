/*
 * Encoder stream kinds: storage is 0, preview is 1 and snapshot is 2, while -1 marks an invalid
 * choice.
 */
package com.mivibex.adapter;

public class BVCU_ENCODERSTREAMTYPE {
	public static final int BVCU_ENCODERSTREAMTYPE_INVALID = -1;    //!<无效值
	public static final int BVCU_ENCODERSTREAMTYPE_STORAGE = 0;     //!<存储流
	public static final int BVCU_ENCODERSTREAMTYPE_PREVIEW = 1;     //!<预览流
	public static final int BVCU_ENCODERSTREAMTYPE_PICTURE = 2;     //!<抓拍流

}
