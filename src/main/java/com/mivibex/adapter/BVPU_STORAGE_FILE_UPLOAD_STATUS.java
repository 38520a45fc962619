package com.mivibex.adapter;

/**
 * 记录文件上传状态
 */
public class BVPU_STORAGE_FILE_UPLOAD_STATUS {
    public static final int BVPU_STORAGE_FILE_UPLOAD_NORMAL = 0; // upload normal,未上传
    public static final int BVPU_STORAGE_FILE_UPLOAD_WAITING = 1; //upload waiting 等待上传
    public static final int BVPU_STORAGE_FILE_UPLOAD_SUCCESS = 2; // upload success 上传成功
    /**
     * Failure is -1, not 3, so a check like status >= 0 leaves it out. 0, the int default, reads
     * as not uploaded.
     */
    public static final int BVPU_STORAGE_FILE_UPLOAD_FAILED = -1; //upload failed  上传失败
}
