/*
 * Pairs a file transfer event and its result code with transfer details.
 */
package com.mivibex.adapter;

public class BVCU_File_TransferInfos {

    public int event;
    public int result;//标识event错误码
    public BVCU_File_TransferInfo info;

    public int token;//用户标识，文件传输发起时分配的一个唯一标识

}
