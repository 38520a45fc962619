/*
 * Numeric command IDs and status codes for the adapter's UDP and TCP message exchanges, plus port
 * numbers and framing sizes. Most UDP commands come in pairs where the answer ID is the request ID
 * plus one, and many settings use a run of four: check request, check answer, config request,
 * config answer. Reply and extended codes add 10000 to a base ID. Only the first ten fields are
 * final; the rest are mutable statics, so they cannot be used as switch case labels, and any
 * assignment changes them for the whole process.
 */
package com.mivibex.adapter;

/**
 * 内部实现命令ID定义
 */
public class InternalCommand {
    /**
     * These final IDs are compile-time constants; 216 and 217 fall inside the 211–219 storage
     * block, and 232 and 233 follow BV_CHANNELINFO_QUERY at 231.
     */
    public static final int BV_GET_PARAM_ENCODERCHANNEL = 216;          //获取编码通道参数
    public static final int BV_SET_PARAM_ENCODERCHANNEL = 217;   //设置编码通道参数
    public static final int PU_STORAGE_SEARCH_RECORD_FILTER = 232;      // 按条件录制文件搜索
    public static final int PU_DOWNLOAD_FILE = 233;      // 文件下载
    /**
     * IDs 370 to 375 form query/control pairs: each query ID is even and its control ID is the
     * next odd number.
     */
    public static final int BV_CNPOUT_QUERY = 370;
    public static final int BV_CNPOUT_CONTROL = 371;
    public static final int BV_AUDIO_IN_QUERY = 372;      // 音频输入查询
    public static final int BV_AUDIO_IN_CONTROL = 373;    // 音频输入控制
    public static final int BV_VIDEO_IN_QUERY = 374;      // 视频输入查询
    public static final int BV_VIDEO_IN_CONTROL = 375;    // 视频输入控制
    public static int MAX_PACKAGE = 1024;
    /**
     * Ports 9920 to 9922: one UDP port on the PC side, and one UDP and one TCP port on the PU
     * side.
     */
    public static int PORT_UDP_PC = 9920;
    public static int PORT_UDP_PU = 9921;
    public static int PORT_TCP_PU = 9922;

    public static int PROTOCOLHEAD_VER = 0;
    public static int PROTOCOLHEAD_LEN = 32;

    public static int DISABLE_MODULE = 0; //disable
    public static int ENABLE_MODULE = 1; //enable

    /**
     * Check states and config states are separate ranges that both start at 0, so a value of 1
     * means success only when read against its own group.
     */
    public static int CHECK_STAT_NULL = 0; //初始状态
    public static int CHECK_STAT_SUCCESS = 1; //验证成功
    public static int CHECK_STAT_FAIL = 2; //验证失败

    public static int CONFIG_STAT_NULL = 0; //初始状态
    public static int CONFIG_STAT_SUCCESS = 1; //配置成功
    public static int CONFIG_STAT_FAIL = 2; //配置失败，未分析或者存在某个项目配置失败
    public static int CONFIG_STAT_FAIL_NETCONFIG_theSameIpTrans = 3; //如果要配置的网络IP跟传输IP一样的，配置后，不会有回复了

//udp协议CMD
    public static int CMD_UDP_REQUEST_SELFRESPONSE = 1; //请求UDP已存在的协议地址
    public static int CMD_UDP_ANSWER_SELFRESPONSE = 2; //回复UDP已存在的协议地址
    /**
     * Evaluates to 2 + 10000 = 10002, the same +10000 rule as the *_REPLY codes below; static
     * fields initialise in textual order, so CMD_UDP_ANSWER_SELFRESPONSE already holds 2 here.
     */
    public static int CMD_UDP_ANSWER_SELFRESPONSE_EX =
            CMD_UDP_ANSWER_SELFRESPONSE + 10000; //回复UDP已存在的协议地址(查询命令过长后，通过共享内存返回) 只能用于查询
    /**
     * Value 7 is shared with CMD_UPLOAD_FILE_REQUEST, so a handler switching on the raw number
     * cannot tell the two apart without other context.
     */
    public static int CMD_UDP_REBOOT = 7; //重启

    /**
     * From here each setting takes four consecutive IDs: for RegisterServer, 9 checks, 10 answers
     * the check, 11 configures and 12 answers the configure.
     */
    public static int CMD_UDP_REQUEST_CHECK_RegisterServer = 9; //验证注册服务器
    public static int CMD_UDP_ANSWER_CHECK_RegisterServer = 10; //回复注册服务器
    public static int CMD_UDP_REQUEST_CONFIG_RegisterServer = 11; //配置注册服务器
    public static int CMD_UDP_ANSWER_CONFIG_RegisterServer = 12; //配置注册服务器

    public static int CMD_UDP_REQUEST_CHECK_OnlineControl = 13; //验证注册服务器状态（从平台和app获取的）
    public static int CMD_UDP_ANSWER_CHECK_OnlineControl = 14; //回复注册服务器状态
    public static int CMD_UDP_REQUEST_CONFIG_OnlineControl = 15; //配置注册服务器状态
    public static int CMD_UDP_ANSWER_CONFIG_OnlineControl = 16; //回复注册服务器状态

    public static int CMD_UDP_REQUEST_CHECK_PUOneChannelInfo = 17; //验证pu 的1个通道信息
    public static int CMD_UDP_ANSWER_CHECK_PUOneChannelInfo = 18; //回复pu 的1个通道信息
    public static int CMD_UDP_REQUEST_CONFIG_PUOneChannelInfo = 19; //配置pu 的1个通道信息
    public static int CMD_UDP_ANSWER_CONFIG_PUOneChannelInfo = 20; //回复pu 的1个通道信息

    public static int CMD_UDP_REQUEST_CHECK_Ethernet = 29; //验证Ethernet信息
    public static int CMD_UDP_ANSWER_CHECK_Ethernet = 30; //回复Ethernet信息
    public static int CMD_UDP_REQUEST_CONFIG_Ethernet = 31; //配置Ethernet信息(可能导致丢失IP)
    public static int CMD_UDP_ANSWER_CONFIG_Ethernet = 32; //回复配置Ethernet信息

    public static int CMD_UDP_REQUEST_CHECK_Wifi = 33; //验证Wifi信息
    public static int CMD_UDP_ANSWER_CHECK_Wifi = 34; //回复Wifi信息
    public static int CMD_UDP_REQUEST_CONFIG_Wifi = 35; //配置Wifi信息(可能导致丢失IP)
    public static int CMD_UDP_ANSWER_CONFIG_Wifi = 36; //回复配置Wifi信息

    public static int CMD_UDP_REQUEST_reset = 37; //请求重置
    public static int CMD_UDP_ANSWER_reset = 38; //回复请求重置信息

    public static int CMD_UDP_REQUEST_CHECK_time = 39; //验证时间信息(可用于心跳)
    public static int CMD_UDP_ANSWER_CHECK_time = 40; //回复验证时间信息
    public static int CMD_UDP_REQUEST_CONFIG_time = 41; //配置时间信息(可能导致丢失IP)
    public static int CMD_UDP_ANSWER_CONFIG_time = 42; //回复配置时间信息

    public static int CMD_UDP_REQUEST_CHECK_ID = 43; //验证设备ID信息
    public static int CMD_UDP_ANSWER_CHECK_ID = 44; //回复验证设备ID信息
    public static int CMD_UDP_REQUEST_CONFIG_ID = 45; //配置设备ID信息
    public static int CMD_UDP_ANSWER_CONFIG_ID = 46; //回复配置设备ID信息

    public static int CMD_UDP_REQUEST_CHECK_DeviceInfo = 47; //验证设备型号,属性信息(可用于掉线的扫描)
    public static int CMD_UDP_ANSWER_CHECK_DeviceInfo = 48; //回复验证设备型号,属性信息
    public static int CMD_UDP_REQUEST_CONFIG_name = 49; //配置设备名称(掉线名称)
    public static int CMD_UDP_ANSWER_CONFIG_name = 50; //回复配置设备名称(掉线名称)信息

    //3G----------------------
    public static int BV_GET_PARAM_SERVERS = 220; //3g 服务器信息
    /**
     * Server parameter get and set are consecutive, 220 then 221, not spaced by 100 like the PTZ
     * and system-function IDs.
     */
    public static int BV_SET_PARAM_SERVERS = 221;

    /**
     * The GPS group keeps the four-step layout but sits in the 200s: 201 check, 202 answer, 203
     * config, 204 answer.
     */
    public static int CMD_UDP_REQUEST_CHECK_BV_GET_PARAM_GPS = 201; //验证 卫星定位信息
    public static int CMD_UDP_ANSWER_CHECK_BV_GET_PARAM_GPS = 202; //回复 定位信息
    public static int CMD_UDP_REQUEST_CONFIG_BV_SET_PARAM_GPS = 203; //配置 定位信息使能,SERVERID
    public static int CMD_UDP_ANSWER_CONFIG_BV_SET_PARAM_GPS = 204; //回复配置 定位信息结果

    /**
     * Check-only groups have just a request and its answer, the request odd and the answer one
     * higher, as in 55/56 and 57/58.
     */
    public static int CMD_UDP_REQUEST_CHECK_stat3g = 55; //请求3g模块状态
    public static int CMD_UDP_ANSWER_CHECK_stat3g = 56; //回复3g模块状态
    public static int CMD_UDP_REQUEST_CHECK_flowsum = 57; //请求已使用流量
    public static int CMD_UDP_ANSWER_CHECK_flowsum = 58; //回复已使用流量

    /**
     * Module power has only a configure pair, 61 and 62, with no check IDs.
     */
    public static int CMD_UDP_REQUEST_CONFIG_module = 61; //请求模块电源控制开关
    public static int CMD_UDP_ANSWER_CONFIG_module = 62; //回复模块电源控制开关

    public static int CMD_UDP_REQUEST_CHECK_RadioNetwork_model0 = 63; //请求网络模式
    public static int CMD_UDP_ANSWER_CHECK_RadioNetwork_model0 = 64; //回复网络模式(可能导致丢失IP)
    public static int CMD_UDP_REQUEST_CONFIG_RadioNetwork_model0 = 65; //请求设置网络模式
    public static int CMD_UDP_ANSWER_CONFIG_RadioNetwork_model0 = 66; //回复设置网络模式状态

    /**
     * Same four-step layout as model0, shifted up by four (67–70 instead of 63–66).
     */
    public static int CMD_UDP_REQUEST_CHECK_RadioNetwork_model1 = 67; //请求网络模式
    public static int CMD_UDP_ANSWER_CHECK_RadioNetwork_model1 = 68; //回复网络模式(可能导致丢失IP)
    public static int CMD_UDP_REQUEST_CONFIG_RadioNetwork_model1 = 69; //请求设置网络模式
    public static int CMD_UDP_ANSWER_CONFIG_RadioNetwork_model1 = 70; //回复设置网络模式状态

    public static int CMD_UDP_REQUEST_CHECK_LINE_OR_MIC = 71; //请求麦或线路
    public static int CMD_UDP_ANSWER_CHECK_LINE_OR_MIC = 72; //回复麦或线路
    public static int CMD_UDP_REQUEST_CONFIG_LINE_OR_MIC = 73; //设置麦或线路
    public static int CMD_UDP_ANSWER_CONFIG_LINE_OR_MIC = 74; //回复设置麦或线路状态

    public static int CMD_UDP_REQUEST_CHECK_VOLUME = 75; //请求音量
    public static int CMD_UDP_ANSWER_CHECK_VOLUME = 76; //回复音量
    public static int CMD_UDP_REQUEST_CONFIG_VOLUME = 77; //设置音量
    public static int CMD_UDP_ANSWER_CONFIG_VOLUME = 78; //回复设置音量状态

    public static int CMD_UDP_REQUEST_CHECK_MANUALOPTIONLINE = 79; //请求模拟线路选择
    public static int CMD_UDP_ANSWER_CHECK_MANUALOPTIONLINE = 80; //回复模拟线路选择
    public static int CMD_UDP_REQUEST_CONFIG_MANUALOPTIONLINE = 81; //设置模拟线路选择
    public static int CMD_UDP_ANSWER_CONFIG_MANUALOPTIONLINE = 82; //回复模拟线路选择

    public static int CMD_UDP_REQUEST_CHECK_Storage_Schedule = 83;// 本地存储计划
    public static int CMD_UDP_ANSWER_CHECK_Storage_Schedule = 84;
    public static int CMD_UDP_REQUEST_CONFIG_Storage_Schedule = 85;
    public static int CMD_UDP_ANSWER_CONFIG_Storage_Schedule = 86;

    public static int CMD_UDP_REQUEST_CHECK_Storage = 87;// 本地存储信息
    public static int CMD_UDP_ANSWER_CHECK_Storage = 88;
    public static int CMD_UDP_REQUEST_CONFIG_Storage = 89;
    public static int CMD_UDP_ANSWER_CONFIG_Storage = 90;


    /**
     * 218 and 219 are a consecutive query/control pair inside the 211–219 storage block, separate
     * from the 83–86 UDP storage schedule group.
     */
    public static int BV_STORAGE_SCHEDULE_QUERY = 218;// 本地存储计划
    public static int BV_STORAGE_SCHEDULE_CONTROL = 219;

    public static int CMD_UDP_REQUEST_CHECK_MANUALOPTIONRECORD = 91; //报警控制 -录像与端口输出开关
    public static int CMD_UDP_ANSWER_CHECK_MANUALOPTIONRECORD = 92;
    public static int CMD_UDP_REQUEST_CONFIG_MANUALOPTIONRECORD = 93;
    public static int CMD_UDP_ANSWER_CONFIG_MANUALOPTIONRECORD = 94;

    /**
     * Emergency recording uses separate ON and OFF request/answer pairs, 95/96 and 97/98, rather
     * than one configure pair carrying a flag.
     */
    public static int CMD_UDP_REQUEST_CONFIG_MANUAL_OPERATION_RECORD_ON = 95;    //紧急录像
    public static int CMD_UDP_ANSWER_CONFIG_MANUAL_OPERATION_RECORD_ON = 96;
    public static int CMD_UDP_REQUEST_CONFIG_MANUAL_OPERATION_RECORD_OFF = 97;
    public static int CMD_UDP_ANSWER_CONFIG_MANUAL_OPERATION_RECORD_OFF = 98;

    public static int CMD_UDP_REQUEST_CHECK_EncoderChannel = 99; //视频编码参数
    public static int CMD_UDP_ANSWER_CHECK_EncoderChannel = 100;
    public static int CMD_UDP_REQUEST_CONFIG_EncoderChannel = 101;
    public static int CMD_UDP_ANSWER_CONFIG_EncoderChannel = 102;

    /**
     * The radio network "all" IDs start at 701 and keep the four-step layout.
     */
    public static int CMD_UDP_REQUEST_CHECK_RADIONETWORK_ALL = 701;     //查询网络模块信息
    public static int CMD_UDP_ANSWER_CHECK_RADIONETWORK_ALL = 702;
    public static int CMD_UDP_REQUEST_CONFIG_RADIONETWORK_ALL = 703;    //配置网络模块信息
    public static int CMD_UDP_ANSWER_CONFIG_RADIONETWORK_ALL = 704;

//    NET_Module
    public static int CMD_UDP_REQUEST_CHECK_BV_GET_PARAM_PTZ = 190; //请求PTZ
    public static int CMD_UDP_ANSWER_CHECK_BV_GET_PARAM_PTZ = 191; //回复PTZ
    public static int CMD_UDP_REQUEST_CONFIG_BV_SET_PARAM_PTZ = 290; //设置PTZ
    public static int CMD_UDP_ANSWER_CONFIG_BV_SET_PARAM_PTZ = 291; //回复PTZ

    /**
     * IDs 193 to 197 cover list, get, add, modify and delete, one ID each, with no separate answer
     * IDs in this class.
     */
    public static int BV_ALARMLINKACTION_LIST = 193;         //报警联动播放定位列表信息
    public static int BV_ALARMLINKACTION_GET = 194;          //报警联动播放定位列表信息
    public static int BV_ALARMLINKACTION_ADD = 195;          //报警联动播放定位列表信息
    public static int BV_ALARMLINKACTION_MOD = 196;          //报警联动播放定位列表信息
    public static int BV_ALARMLINKACTION_DEL = 197;          //报警联动播放定位列表信息
    public static int BV_CONTORLPOWER_QUERY = 198;//电源设置
    public static int CMD_UDP_SET_PU_POWERCFG = 199;//设置并存储 0-爆炸机，1-电池, 2-普通, 3-其它

    /**
     * Storage media and rule IDs are not declared in numeric order: 211, 212, 215, then 213 and
     * 214.
     */
    public static int BV_STORAGE_MEDIA_QUERY =211;// 存储媒体属性查询
    public static int BV_STORAGE_MEDIA_FORMAT= 212;//媒体属性格式化
    public static int BV_STORAGE_MEDIA_CONTROL =215;    // 媒体属性更新
    public static int BV_STORAGE_RULE_QUERY= 213; //查询媒体记录个数及数据 ,    media_id： KEY；   node_name ：VALUE;ImagePriInfo类型
    public static int BV_STORAGE_RULE_CONTROL =214;//添加，删除，修改,公用结构：KEY，node_name : VALUE,Image...Info类型


    //    NET_Organization
    public static int BV_ONVIF_LIST =222;
    public static int BV_ONVIF_AV_CH_CONFIG= 223;
    public static int BV_ONVIF_AV_CH_QUERY =224;//返回摄像头信息
    public static int BV_CARINFO_QUERY =225;
    public static int BV_CARINFO_CONTROL =226;
    /**
     * Despite its CMD_UDP_REQUEST_ prefix, this value, 227, lies in the 220s block of BV_ IDs, not
     * in the 33–36 Wifi group.
     */
    public static int CMD_UDP_REQUEST_CHECK_SSID_Wifi =227; //验证Wifi信息


    //TCP协议CMD
    public static int CMD_TCP_REQUEST_UPDATE = 5; //请求更新
    public static int CMD_TCP_ANSWER_UPDATE = 6; //回复更新

    /**
     * Update states run from 0 to 3 and reuse numbers found in other status groups, so they only
     * have meaning alongside the update commands.
     */
    public static int UPDATE_STATE_ACCEPT = 0; //接收
    public static int UPDATE_STATE_BUSY = 1; //繁忙
    public static int UPDATE_STATE_NANDING = 2; //接收中
    public static int UPDATE_STATE_RESULT = 3; //更新结果

    /**
     * Each reply ID adds 10000 to its request: get 192 replies with 10192, and set 292 replies
     * with 10292.
     */
    public static int BV_GET_PARAM_SYSTEM_FUNC=192;    //system 功能参数获取
    public static int BV_GET_PARAM_SYSTEM_FUNC_REPLY=10192;
    public static int BV_SET_PARAM_SYSTEM_FUNC=292;    //system 功能参数设置
    public static int BV_SET_PARAM_SYSTEM_FUNC_REPLY=10292;


    //添加链路命令，每个链路
    public static int BV_GET_PARAM_PTZ1=1190;         //PTZ1获取
    public static int BV_GET_PARAM_PTZ1_REPLY=11190;
    public static int BV_SET_PARAM_PTZ1=1290;     //PTZ1设置
    public static int BV_SET_PARAM_PTZ1_REPLY=11290;

    public static int BV_GET_PARAM_PTZ2=2190;         //PTZ2获取(PTZ类型 0:线性，1：频率）
    public static int BV_GET_PARAM_PTZ2_REPLY=12190;
    public static int BV_SET_PARAM_PTZ2=2290;     //PTZ2设置
    public static int BV_SET_PARAM_PTZ2_REPLY=12290;

    public static int BV_GET_PARAM_PTZ3=3190;         //PTZ3获取(PTZ类型 0:线性，1：频率）
    public static int BV_GET_PARAM_PTZ3_REPLY=13190;
    public static int BV_SET_PARAM_PTZ3=3290;     //PTZ3设置
    public static int BV_SET_PARAM_PTZ3_REPLY=13290;

    public static int BV_GET_PARAM_PTZ4=4190;         //PTZ4获取(PTZ类型 0:线性，1：频率）
    public static int BV_GET_PARAM_PTZ4_REPLY=14190;
    public static int BV_SET_PARAM_PTZ4=4290;     //PTZ4设置
    public static int BV_SET_PARAM_PTZ4_REPLY=14290;

    /**
     * Platform get and set are a consecutive pair, 228 and 229.
     */
    public static int BV_GET_PLATFORM =228;     // 获取ios，android平台的版本信息
    public static int BV_SET_PLATFORM =229;

    public static int BV_CHANNELINFO_QUERY =231;    //获取channel信息的命令

    public static int BV_BULUETOOTH_CONNECT_BY_PIN=376;   // 蓝牙 PIN连接

    /**
     * RTMP start and stop, 377 and 378, continue the 370s range after Bluetooth at 376.
     */
    public static int BV_RTMP_LIVE_START = 377;    // 启动RTMP直播
    public static int BV_RTMP_LIVE_STOP = 378;      // 停止RTMP直播
    // 文件上传 相关命令
    public static int CMD_UPLOAD_FILE_REQUEST = 7;  // 客户端发送文件到服务器 ,通知服务器准备接收文件
    public static int CMD_UPLOAD_FILE_ACCEPT = 8;   // 服务器准备好接收文件 应答 客户端


}
