/*
 * Integer codes for authentication, plus two operations: registering a BVAuth_EventCallback, and
 * running auth with a Context and a BVAuth_Request, which returns an int. The codes sit in
 * separate numeric bands, so one int can carry any of them: certificate types (-1, 0x00010000,
 * 0x00010001), registration results 51 to 57, auth errors 0 to 22, status codes 101 to 109 and 151
 * to 152, success values 1024 and 1025, key errors 250 to 252, and local certificate errors 260 to
 * 261. BVCU.getAuth returns an SDKImpl as the implementation.
 */
package com.mivibex.sdk;

import android.content.Context;

import com.mivibex.sdk.bean.BVAuth_Request;

/**
 * Success is not zero here. AUTH_Result_FAIL is 0 and AUTH_Result_OK is 1024, so a test of result
 * != 0 would also count every error code from 1 to 261 as success. A trial pass is reported as
 * AUTH_Result_Trail_OK, which is 1025, so comparing only against AUTH_Result_OK treats a trial
 * pass as some other result. A new code must stay inside its band and avoid values already in use,
 * because codes from different bands share one int; for example, 0x00010000 is 65536, far above
 * every result code.
 */
public interface IAuth {
    /** 证书类型错误*/
    int CERT_TYPE_ERROR                                             = -1;
    /** 试用证书*/
    int CERT_TYPE_TRIAL                                             = 0x00010000;
    /** 正式证书*/
    int CERT_TYPE_REGISTERED                                        = 0x00010001;

    /**请求注册的结果*/
    /**失败*/
    int AUTH_RResult_Register_FAIL                                  = 0x00000033 /*51*/;
    /**请求正在被服务器处理*/
    int AUTH_RResult_Register_Wait                                  = 0x00000034 /*52*/;
    /**请求超时失败*/
    int AUTH_RResult_Register_Timeout                               = 0x00000035 /*53*/;
    /**已经对该设备注册过证书*/
    int AUTH_RResult_Register_Have_Registed                         = 0x00000036 /*54*/;
    /**服务器没有生成证书对应文件*/
    int AUTH_RResult_Register_No_Cert                               = 0x00000037 /*55*/;
    /**服务器内部错误*/
    int AUTH_RResult_Register_Internal_Error                        = 0x00000038 /*56*/;
    /**不是原有证书*/
    int AUTH_RResult_Register_Not_Original_Cert                     = 0x00000039 /*57*/;

    /**认证结果，错误代码：0 ~ 99*/
    /**0 失败*/
    int AUTH_Result_FAIL                                            = 0x00000000 /*0*/;
    /**1 Token错误*/
    int AUTH_Result_Token_Error                                     = 0x00000001 /*1*/;
    /**2 认证服务器数据库错误*/
    int AUTH_Result_Database_Error                                  = 0x00000002 /*2*/;
    /**3 认证服务器内部错误*/
    int AUTH_Result_Internal_Error                                  = 0x00000003 /*3*/;
    /**4 认证服务器未登录*/
    int AUTH_Result_No_Login                                        = 0x00000004 /*4*/;
    /**5 数据结构无法还原*/
    int AUTH_Result_DeSerialize_Fail                                = 0x00000005 /*5*/;
    /**6 不支持*/
    int AUTH_Result_Un_Support                                      = 0x00000006 /*6*/;
    /**7 断开连接认证服务器*/
    int AUTH_Result_DisConnect                                      = 0x00000007 /*7*/;
    /**8 连接认证服务器失败*/
    int AUTH_Result_Connect_Fail                                    = 0x00000008 /*8*/;
    /**9 认证服务器资源忙*/
    int AUTH_Result_Server_Busy                                     = 0x00000009 /*9*/;
    /**10 数据结构无法解析*/
    int AUTH_Result_Parse_Error                                     = 0x0000000A /*10*/;
    /**11 解密失败*/
    int AUTH_Result_Decrypt_Fail                                    = 0x0000000B /*11*/;
    /**12 找不到设备资源信息*/
    int AUTH_Result_No_AppInfo                                      = 0x0000000C /*12*/;
    /**13 找不到AppID与KeyID对应的密钥信息*/
    int AUTH_Result_Not_Found_AppInfo                               = 0x0000000D /*13*/;
    /**14 AppID与KeyID对应的密钥信息错误*/
    int AUTH_Result_App_Key_Error                                   = 0x0000000E /*14*/;
    /**15 AppID与KeyID对应的密钥信息状态错误*/
    int AUTH_Result_App_Status_Error                                = 0x0000000F /*15*/;
    /**16 找不到SerialNumber*/
    int AUTH_Result_Not_Found                                       = 0x00000010 /*16*/;
    /**17 试用次数已达到上限*/
    int AUTH_Result_No_Trial_Quota                                  = 0x00000011 /*17*/;
    /**18 试用到期*/
    int AUTH_Result_Trial_Expire                                    = 0x00000012 /*18*/;
    /**19 试用超时*/
    int AUTH_Result_Trial_Timeout                                   = 0x00000013 /*19*/;
    /**20 试用被踢*/
    int AUTH_Result_Trial_KickOut                                   = 0x00000014 /*20*/;
    /**21 试用验证失败*/
    int AUTH_Result_Trail_Deny                                      = 0x00000015 /*21*/;
    /**22 类型错误*/
    int AUTH_Result_Type_Error                                      = 0x00000016 /*22*/;

    /**认证结果，状态代码*/
    /**成功*/
    int AUTH_Result_OK                                              = 0x00000400 /*1024*/;
    /**101 已经登录*/
    int AUTH_Result_Have_Login                                      = 0x00000065 /*101*/;
    /**102 证书状态错误*/
    int AUTH_Result_Cert_State_Error                                = 0x00000066 /*102*/;
    /**103 证书过期时间错误*/
    int AUTH_Result_Cert_TimeOut_Error                              = 0x00000067 /*103*/;
    /**104 证书ID找不到*/
    int AUTH_Result_No_SerialNumber                                 = 0x00000068 /*104*/;
    /**105 登录验证失败*/
    int AUTH_Result_Login_FAIL                                      = 0x00000069 /*105*/;
    /**106 授权被回收*/
    int AUTH_Result_Revoke_Authorization                            = 0x0000006A /*106*/;
    /**107 授权被暂停*/
    int AUTH_Result_Pause_Authorization                             = 0x0000006B /*107*/;
    /**108 在其他地方登录*/
    int AUTH_Result_Login_Elsewhere                                 = 0x0000006C /*108*/;
    /**109 证书使用完毕*/
    int AUTH_Result_Cert_UseUp                                      = 0x0000006D /*109*/;
    /**152 认证保持连接失败，会话不存在*/
    int AUTH_Result_KeepAlive_No_Session                            = 0x00000098 /*152*/;
    /**151 认证保持连接失败，Token不存在*/
    int AUTH_Result_KeepAlive_No_Token                              = 0x00000097 /*151*/;
    /**试用版试用通过*/
    int AUTH_Result_Trail_OK                                        = 0x00000401 /*1025*/;


    /**授权KEY，错误代码：250 ~ 299*/
    /**250 授权KEY状态错误*/
    int AUTH_Result_Key_State_Error                                 = 0x000000FA /*250*/;
    /**251 授权KEY过期*/
    int AUTH_Result_Key_Expire                                      = 0x000000FB /*251*/;
    /**252 授权KEY使用完毕*/
    int AUTH_Result_Key_UseUp                                       = 0x000000FC /*252*/;

    /**本地证书，错误代码*/
    /**260 本地证书状态错误*/
    int AUTH_Result_Local_Status                                    = 0x00000104 /*260*/;
    /**261 本地证书过期*/
    int AUTH_Result_Local_Expire                                    = 0x00000105 /*261*/;

    /**设置认证事件回调*/
    void setAuthEventCallback(BVAuth_EventCallback authEventCallback);

    /**@brief 业务端认证接口*/
    int auth( Context context , BVAuth_Request authRequest);
}
