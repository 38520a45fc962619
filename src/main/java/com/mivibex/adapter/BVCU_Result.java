package com.mivibex.adapter;

/**
 * 错误信息定义
 */
public class BVCU_Result
{

	/**
	 * 成功
	 */
	public static final int BVCU_RESULT_S_OK           = 0;

	/**
	 * 忽略执行
	 */
	public static final int BVCU_RESULT_S_IGNORE       = 1;

	/**
	 * 需要等待
	 */
	public static final int BVCU_RESULT_S_PENDING      = 2;

	/**
	 * 需要继续
	 */
	public static final int BVCU_RESULT_S_CONTINUE     = 3;

	/**
	 * 失败
	 */
	public static final int BVCU_RESULT_E_FAILED           = -65536; // 0xFFFF0000

	/**
	 * 参数错误
	 */
	public static final int BVCU_RESULT_E_INVALIDARG       = -65535; // 0xFFFF0001

	/**
	 * 不支持此功能
	 */
	public static final int BVCU_RESULT_E_UNSUPPORTED      = -65534; // 0xFFFF0002

	/**
	 * 分配内存失败
	 */
	public static final int BVCU_RESULT_E_ALLOCMEMFAILED   = -65533; // 0xFFFF0003

	/**
	 * 内存不对齐
	 */
	public static final int BVCU_RESULT_E_MEMALIGNMENT     = -65532; // 0xFFFF0004

	/**
	 * 对象没有
	 */
	public static final int BVCU_RESULT_E_NOTFOUND         = -65531; // 0xFFFF0005

	/**
	 * 不允许操作
	 */
	public static final int BVCU_RESULT_E_NOTALLOWED       = -65530; // 0xFFFF0006

	/**
	 * IO操作失败
	 */
	public static final int BVCU_RESULT_E_IO               = -65529; // 0xFFFF0007

	/**
	 * 读操作遇到文件结束
	 */
	public static final int BVCU_RESULT_E_EOF              = -65528; // 0xFFFF0008

	/**
	 * 无效数据
	 */
	public static final int BVCU_RESULT_E_INVALIDDATA      = -65527; // 0xFFFF0009
	
	/**
	 * 请求错误
	 */
	public static final int BVCU_RESULT_E_BADREQUEST       = -65523; // 0xFFFF000d
	
	/**
	 * 认证失败
	 */
	public static final int BVCU_RESULT_E_AUTHORIZE_FAILED = -65522; // 0xFFFF000e


	/**
	 * 非法状态
	 */
	public static final int BVCU_RESULT_E_BADSTATE         = -65521; // 0xFFFF000f
	
	/**
	 * 模块未初始化完成
	 */
	public static final int BVCU_RESULT_E_NOTINITILIZED        = -65520; // 0xFFFF0010


	/**
	 * 设置或发送消息等操作失败
	 */
	public static final int BVCU_RESULT_E_FATALERROR        = -65519; // 0xFFFF0011

	/**
	 * 断开连接
	 */
	public static final int BVCU_RESULT_E_DISCONNECTED      = -65517; // 0xFFFF0013

	/**
	 * 已操作超时
	 */
	public static final int BVCU_RESULT_E_TIMEOUT      = -65516; // 0xFFFF0014

	/**
	 * 连接失败
	 */
	public static final int BVCU_RESULT_E_CONNECTFAILED      = -65515; // 0xFFFF0015

	/**
	 * 终止
	 */
	public static final int BVCU_RESULT_E_ABORTED  = -65514; // 0xFFFF0016

	/**
	 * 线程收发异常
	 */
	public static final int BVCU_RESULT_E_THRAEDCONTEXT  = -65513; // 0xFFFF0017
	
	/**
	 * 对象已经存在
	 */
	public static final int BVCU_RESULT_E_ALREADYEXIST  = -65511; // 0xFFFF0019
	

	/**
	 * 服务器不可用
	 */
	public static final int BVCU_RESULT_E_UNAVAILABLE  = -65512; // 0xFFFF0018
	

	/**
	 * 超出最大次数
	 */
	public static final int BVCU_RESULT_E_MAXRETRIES  = -65509; // 0xFFFF001b
	

	/**
	 * 空间不足
	 */
	public static final int BVCU_RESULT_E_OUTOFSPACE  = -65518; // 0xFFFF0012
	

	/**
	 * 服务器内部错误
	 */
	public static final int BVCU_RESULT_E_SEVERINTERNAL  = -65510; // 0xFFFF001a
	

	/**
	 * 在用
	 */
	public static final int BVCU_RESULT_E_INUSE  = -65524; // 0xFFFF000c
	

	/**
	 * 忙
	 */
	public static final int BVCU_RESULT_E_BUSY  = -65525; // 0xFFFF000b

	
	/**
	 * 未实现
	 */
	public static final int BVCU_RESULT_E_NOTIMPL  = -65526; // 0xFFFF000a
	
	/**
	 * Error codes are negative 32-bit values whose high half is 0xFFFF, while success codes are
	 * zero or positive, so a sign test tells them apart. This block starts at low half 0x1000,
	 * apart from the general codes 0x0000 to 0x001b: 0xFFFF1000 read as signed is -(65536 - 4096)
	 * = -61440. Keep the decimal literal and its hex comment in step when adding codes.
	 */
	public static final int BVCU_RESULT_E_AAA_OBJECTNOTFOUND = -61440;   // 0xFFFF1000
	
	/**
	 * Next code in the 0x1000 block: 0xFFFF1001 is -61440 + 1 = -61439. A new code must take a
	 * value not already used in this class.
	 */
	public static final int BVCU_RESULT_E_VTDU_NONE = -61439;     // 0xFFFF1001
	

}
