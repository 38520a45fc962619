/*
 * Stand-in for libbvcu.so, the native core of the video SDK (com.mivibex.coresdk.CoreSDK), which cannot be had.
 * It plays a small device and video platform kept in this file: one server (127.0.0.1:9701), a user table with
 * groups, and a device table (PUs with channels, some with GPS). It implements the natives the SDK's Java side
 * calls (registerSelf, Initialize, Finish, setContext, PostMessageToNative) and answers through
 * CoreSDK.postMessageFromNative(JNIMessage) with the S_IDs SDKImpl.onMessageFromNative dispatches on:
 *   login          -> "prot.sm.session.event" (open, result, BVCU_SessionInfo)
 *   sendCmd        -> "prot.sm.cmd.response"  (PU list, user groups, users)
 *   openDialog / closeDialog / controlDialog -> "prot.sm.dialog.event" (open / close / update), plus
 *                     "prot.sm.dialog.gps" packets for devices that report GPS
 *   getDialogInfo  -> "prot.sm.get.dialog.info" (statistics computed from the channel's rate and the open time)
 * No media is sent or rendered. Every answer is computed from the request and the tables below.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libbvcu.so bvcu.c
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>
#include <time.h>

/* BVCU_Result, BVCU_Method, BVCU_SubMethod, BVCU_EventCode, BVCU_EVENT_DIALOG, BVCU_MediaDir values */
#define S_OK 0
#define E_INVALIDARG (-65535)
#define E_UNSUPPORTED (-65534)
#define E_NOTFOUND (-65531)
#define E_AUTHORIZE_FAILED (-65522)
#define E_NOTINITILIZED (-65520)
#define E_DISCONNECTED (-65517)
#define E_CONNECTFAILED (-65515)
#define E_BUSY (-65525)
#define E_UNAVAILABLE (-65512)
#define METHOD_QUERY 1
#define SUB_PU_LIST 0x10
#define SUB_USER_GROUPLIST 0x1000
#define SUB_USER_USERLIST 0x1002
#define SESSION_OPEN 1
#define SESSION_CLOSE 2
#define DIALOG_OPEN 1
#define DIALOG_UPDATE 2
#define DIALOG_CLOSE 3
#define DIR_VIDEORECV 0x02
#define DIR_AUDIORECV 0x08

/* ---------- the platform ---------- */
#define SERVER_PORT 9701
static const char *SERVER_ADDRS[] = {"127.0.0.1", "localhost"};

typedef struct { const char *id, *name, *parent; } Group;
static const Group GROUPS[] = {
    {"G_01", "县信访局", ""},
    {"G_02", "乡镇接访中心", "G_01"},
};

/* passwd NULL: the user takes calls but cannot sign in from a client */
typedef struct { const char *id, *name, *group, *passwd; } User;
static const User USERS[] = {
    {"admin", "平台管理员", "G_01", "PASSWORD_PLACEHOLDER"}, /* the account MyActivity.login uses */
    {"U_1001", "张明（接访员）", "G_01", NULL},
    {"U_1002", "李华（接访员）", "G_01", NULL},
    {"U_2001", "王强（乡镇接访）", "G_02", NULL},
};

typedef struct { int index; const char *name; int ptz, dir, kbps, fps; } Channel;
typedef struct { const char *id, *name; int online, lat, lon, gps, nch; Channel ch[2]; } Device;
/* coordinates in 1e-7 degrees */
static const Device DEVICES[] = {
    {"PU_10001", "信访接待大厅", 1, 305000000, 1143000000, 0, 2,
     {{0, "大厅全景", 0, DIR_VIDEORECV | DIR_AUDIORECV, 1024, 25}, {1, "接待窗口", -1, DIR_VIDEORECV, 512, 25}}},
    {"PU_10002", "视频接访室", 1, 305012000, 1143021000, 0, 1,
     {{0, "接访室", -1, DIR_VIDEORECV | DIR_AUDIORECV, 768, 25}}},
    {"PU_20001", "执法记录仪01", 1, 304987000, 1142990000, 1, 1,
     {{0, "记录仪", -1, DIR_VIDEORECV | DIR_AUDIORECV, 512, 15}}},
    {"PU_20002", "执法记录仪02", 0, 305100000, 1143100000, 1, 1,
     {{0, "记录仪", -1, DIR_VIDEORECV | DIR_AUDIORECV, 512, 15}}},
};
#define COUNT(a) ((int) (sizeof(a) / sizeof((a)[0])))

/* ---------- state ---------- */
#define MAX_DIALOGS 8
typedef struct { int token, dev, ch, dir, angle; time_t created; } Dialog;
static struct {
    int initialized, loggedIn, hSession, nextToken;
    char user[64], client[64];
    time_t loginTime;
    Dialog dialogs[MAX_DIALOGS];
} st;

/* ---------- JNI handles ---------- */
static jobject gCore;
static jmethodID gPost;
static jclass gMsgClass;
static jmethodID mNew, mAddInt, mAddStr, mGetInt, mGetStr, mGetObj;

/* ---------- small JSON builder ---------- */
typedef struct { char s[16384]; size_t n; } Buf;

static void put(Buf *b, const char *fmt, ...) {
    va_list ap;
    va_start(ap, fmt);
    if (b->n < sizeof(b->s)) {
        int w = vsnprintf(b->s + b->n, sizeof(b->s) - b->n, fmt, ap);
        if (w > 0) b->n += (size_t) w;
        if (b->n >= sizeof(b->s)) b->n = sizeof(b->s) - 1;
    }
    va_end(ap);
}

static void putStr(Buf *b, const char *key, const char *v) {
    put(b, "\"%s\":\"", key);
    for (; v && *v; v++) {
        if (*v == '"' || *v == '\\') put(b, "\\%c", *v);
        else if ((unsigned char) *v < 0x20) put(b, "\\u%04x", *v);
        else put(b, "%c", *v);
    }
    put(b, "\"");
}

/* ---------- JNIMessage access ---------- */
static jobject newMessage(JNIEnv *env, const char *sid) {
    jobject m = (*env)->NewObject(env, gMsgClass, mNew);
    jstring k = (*env)->NewStringUTF(env, "s_id"), v = (*env)->NewStringUTF(env, sid);
    (*env)->CallVoidMethod(env, m, mAddStr, k, v);
    (*env)->DeleteLocalRef(env, k);
    (*env)->DeleteLocalRef(env, v);
    return m;
}

static void setInt(JNIEnv *env, jobject m, const char *key, int value) {
    jstring k = (*env)->NewStringUTF(env, key);
    (*env)->CallVoidMethod(env, m, mAddInt, k, value);
    (*env)->DeleteLocalRef(env, k);
}

static void setStr(JNIEnv *env, jobject m, const char *key, const char *value) {
    jstring k = (*env)->NewStringUTF(env, key), v = (*env)->NewStringUTF(env, value);
    (*env)->CallVoidMethod(env, m, mAddStr, k, v);
    (*env)->DeleteLocalRef(env, k);
    (*env)->DeleteLocalRef(env, v);
}

static int getInt(JNIEnv *env, jobject m, const char *key, int def) {
    jstring k = (*env)->NewStringUTF(env, key);
    int v = (*env)->CallIntMethod(env, m, mGetInt, k, def);
    (*env)->DeleteLocalRef(env, k);
    return v;
}

static void getStr(JNIEnv *env, jobject m, const char *key, char *out, size_t size) {
    jstring k = (*env)->NewStringUTF(env, key);
    jstring v = (jstring) (*env)->CallObjectMethod(env, m, mGetStr, k);
    out[0] = 0;
    if (v) {
        const char *c = (*env)->GetStringUTFChars(env, v, NULL);
        snprintf(out, size, "%s", c);
        (*env)->ReleaseStringUTFChars(env, v, c);
        (*env)->DeleteLocalRef(env, v);
    }
    (*env)->DeleteLocalRef(env, k);
}

/* hands a message to CoreSDK.postMessageFromNative, which queues it for the Java side */
static void post(JNIEnv *env, jobject m) {
    (*env)->CallVoidMethod(env, gCore, gPost, m);
    (*env)->DeleteLocalRef(env, m);
}

/* ---------- Java object fields (absent field or null object: 0 / "" / NULL) ---------- */
static jfieldID field(JNIEnv *env, jobject o, const char *name, const char *sig) {
    jclass c;
    jfieldID f;
    if (!o) return NULL;
    c = (*env)->GetObjectClass(env, o);
    f = (*env)->GetFieldID(env, c, name, sig);
    (*env)->DeleteLocalRef(env, c);
    if (!f) (*env)->ExceptionClear(env);
    return f;
}

static int fInt(JNIEnv *env, jobject o, const char *name) {
    jfieldID f = field(env, o, name, "I");
    return f ? (*env)->GetIntField(env, o, f) : 0;
}

static jobject fObj(JNIEnv *env, jobject o, const char *name, const char *sig) {
    jfieldID f = field(env, o, name, sig);
    return f ? (*env)->GetObjectField(env, o, f) : NULL;
}

static void fStr(JNIEnv *env, jobject o, const char *name, char *out, size_t size) {
    jstring v = (jstring) fObj(env, o, name, "Ljava/lang/String;");
    out[0] = 0;
    if (v) {
        const char *c = (*env)->GetStringUTFChars(env, v, NULL);
        snprintf(out, size, "%s", c);
        (*env)->ReleaseStringUTFChars(env, v, c);
        (*env)->DeleteLocalRef(env, v);
    }
}

/* ---------- answers ---------- */
static void closeAll(JNIEnv *env);
static void sessionEvent(JNIEnv *env, int event, int result) {
    jobject m = newMessage(env, "prot.sm.session.event");
    setInt(env, m, "i_token", st.hSession);
    setInt(env, m, "i_method", event);
    setInt(env, m, "i_result", result);
    if (result == S_OK && event == SESSION_OPEN) {
        Buf b = {{0}, 0};
        put(&b, "{\"iApplierID\":%d,", st.hSession);
        putStr(&b, "szServerID", "CMS_9701");
        put(&b, ",");
        putStr(&b, "szServerName", "视频平台替身");
        put(&b, ",");
        putStr(&b, "szServerVersion", "stand-in 1.0");
        put(&b, ",");
        putStr(&b, "szDomain", "local");
        put(&b, ",\"iLoginTime\":%ld,\"iOnlineTime\":0,\"iOnlineStatus\":1,", (long) st.loginTime);
        putStr(&b, "szLocalIP", "127.0.0.1");
        put(&b, ",\"iLocalPort\":%d}", 50000 + st.hSession % 10000);
        setStr(env, m, "s_result", b.s);
    }
    post(env, m);
}

static int login(JNIEnv *env, jobject msg) {
    jobject p = (*env)->CallObjectMethod(env, msg, mGetObj);
    char addr[128], user[64], pwd[128];
    int port = fInt(env, p, "iServerPort"), result = E_CONNECTFAILED, i;
    fStr(env, p, "szServerAddr", addr, sizeof addr);
    fStr(env, p, "szUserName", user, sizeof user);
    fStr(env, p, "szPassword", pwd, sizeof pwd);
    for (i = 0; i < COUNT(SERVER_ADDRS); i++) {
        if (port == SERVER_PORT && strcmp(addr, SERVER_ADDRS[i]) == 0) result = E_AUTHORIZE_FAILED;
    }
    for (i = 0; result == E_AUTHORIZE_FAILED && i < COUNT(USERS); i++) {
        if (USERS[i].passwd && strcmp(user, USERS[i].id) == 0 && strcmp(pwd, USERS[i].passwd) == 0) result = S_OK;
    }
    closeAll(env); /* a new sign-in replaces the session and its dialogs */
    st.hSession = ++st.nextToken;
    st.loggedIn = result == S_OK;
    if (st.loggedIn) {
        snprintf(st.user, sizeof st.user, "%s", user);
        fStr(env, p, "szClientID", st.client, sizeof st.client);
        st.loginTime = time(NULL);
    }
    setInt(env, msg, "i_token", st.hSession);
    sessionEvent(env, SESSION_OPEN, result);
    return result;
}

static void putDevice(Buf *b, const Device *d) {
    int c;
    put(b, "{\"iOnlineStatus\":%d,", d->online);
    putStr(b, "szPUID", d->id);
    put(b, ",");
    putStr(b, "szPUName", d->name);
    put(b, ",\"iLatitude\":%d,\"iLongitude\":%d,\"iChannelCount\":%d,\"iGPSCount\":%d,\"pChannel\":[",
        d->lat, d->lon, d->nch, d->gps);
    for (c = 0; c < d->nch; c++) {
        put(b, "%s{\"iChannelIndex\":%d,", c ? "," : "", d->ch[c].index);
        putStr(b, "szName", d->ch[c].name);
        put(b, ",\"iPTZIndex\":%d,\"iMediaDir\":%d}", d->ch[c].ptz, d->ch[c].dir);
    }
    put(b, "]}");
}

static int sendCmd(JNIEnv *env, jobject msg) {
    jobject cmd = (*env)->CallObjectMethod(env, msg, mGetObj);
    jobject ud = fObj(env, cmd, "pUserData", "Ljava/lang/Object;");
    int method = fInt(env, cmd, "iMethod"), sub = fInt(env, cmd, "iSubMethod");
    int token = ++st.nextToken, result = S_OK, userData = 0, i;
    char target[128];
    Buf info = {{0}, 0}, pay = {{0}, 0};
    jobject m;
    jclass number = (*env)->FindClass(env, "java/lang/Number");
    if (ud && (*env)->IsInstanceOf(env, ud, number)) {
        userData = (*env)->CallIntMethod(env, ud, (*env)->GetMethodID(env, number, "intValue", "()I"));
    }
    fStr(env, cmd, "szTargetID", target, sizeof target);
    if (!st.loggedIn) {
        result = E_DISCONNECTED;
    } else if (method == METHOD_QUERY && sub == SUB_PU_LIST) {
        put(&pay, "[");
        for (i = 0; i < COUNT(DEVICES); i++) {
            if (i) put(&pay, ",");
            putDevice(&pay, &DEVICES[i]);
        }
        put(&pay, "]");
    } else if (method == METHOD_QUERY && sub == SUB_USER_GROUPLIST) {
        put(&pay, "[");
        for (i = 0; i < COUNT(GROUPS); i++) {
            put(&pay, "%s{", i ? "," : "");
            putStr(&pay, "sId", GROUPS[i].id);
            put(&pay, ",");
            putStr(&pay, "sName", GROUPS[i].name);
            put(&pay, ",");
            putStr(&pay, "sParentId", GROUPS[i].parent);
            put(&pay, ",\"iTargetIndex\":%d}", i);
        }
        put(&pay, "]");
    } else if (method == METHOD_QUERY && sub == SUB_USER_USERLIST) {
        put(&pay, "[");
        for (i = 0; i < COUNT(USERS); i++) {
            put(&pay, "%s{", i ? "," : "");
            putStr(&pay, "sId", USERS[i].id);
            put(&pay, ",");
            putStr(&pay, "sName", USERS[i].name);
            put(&pay, ",");
            putStr(&pay, "sGroupId", USERS[i].group);
            put(&pay, ",\"iTargetIndex\":%d}", i);
        }
        put(&pay, "]");
    } else {
        result = E_UNSUPPORTED;
    }
    setInt(env, msg, "i_token", token);

    put(&info, "{\"iSourceIndex\":0,");
    putStr(&info, "szSourceID", "CMS_9701");
    put(&info, ",\"iTargetIndex\":%d,", fInt(env, cmd, "iTargetIndex"));
    putStr(&info, "szTargetID", target);
    put(&info, ",\"iTimeOut\":%d,\"pUserData\":%d}", fInt(env, cmd, "iTimeOut"), userData);
    m = newMessage(env, "prot.sm.cmd.response");
    setInt(env, m, "i_token", token);
    setInt(env, m, "i_method", method);
    setInt(env, m, "i_submethod", sub);
    setInt(env, m, "i_result", result);
    setStr(env, m, "s_function", info.s);
    if (pay.n) setStr(env, m, "s_result", pay.s);
    post(env, m);
    return result;
}

static Dialog *findDialog(int token) {
    int i;
    for (i = 0; i < MAX_DIALOGS; i++) {
        if (st.dialogs[i].token && st.dialogs[i].token == token) return &st.dialogs[i];
    }
    return NULL;
}

static void putDialogParam(Buf *b, const Dialog *d) {
    const Device *dev = &DEVICES[d->dev];
    put(b, "{\"iSize\":0,\"szCallID\":\"DLG_%d\",\"iTargetCount\":1,\"pTarget\":[{", d->token);
    putStr(b, "szID", dev->id);
    put(b, ",\"iIndexMajor\":%d,\"iIndexMinor\":-1}],\"iAVStreamDir\":%d}", dev->ch[d->ch].index, d->dir);
}

static void dialogEvent(JNIEnv *env, const Dialog *d, int token, int event, int ok) {
    Buf b = {{0}, 0};
    jobject m = newMessage(env, "prot.sm.dialog.event");
    put(&b, "{\"iResult\":%d", ok);
    if (d) {
        put(&b, ",\"pDialogParam\":");
        putDialogParam(&b, d);
    }
    put(&b, "}");
    setInt(env, m, "i_method", event);
    setInt(env, m, "i_token", token);
    setStr(env, m, "s_result", b.s);
    post(env, m);
}

/* a GPS packet (BVCU_DATA_TYPE_GPS) as the device reports it: position drifts with the time since the open */
static void gpsPacket(JNIEnv *env, const Dialog *d) {
    const Device *dev = &DEVICES[d->dev];
    time_t now = time(NULL);
    long t = (long) (now - d->created);
    struct tm w;
    Buf gps = {{0}, 0}, b = {{0}, 0};
    jobject m;
    gmtime_r(&now, &w);
    put(&gps, "{\"iSatelliteSignal\":1,\"iAngle\":%ld,\"iSpeed\":%d,\"iHeight\":%d,\"iLongitude\":%ld,\"iLatitude\":%ld,"
              "\"bAntennaState\":1,\"bOrientationState\":1,\"iStarCount\":%d,\"stTime\":{\"iYear\":%d,\"iMonth\":%d,"
              "\"iDay\":%d,\"iHour\":%d,\"iMinute\":%d,\"iSecond\":%d}}",
        (t * 15) % 360, t > 0 ? 5 : 0, 30, dev->lon + t * 20, dev->lat + t * 10, 6 + d->token % 5,
        w.tm_year + 1900, w.tm_mon + 1, w.tm_mday, w.tm_hour, w.tm_min, w.tm_sec);
    put(&b, "[%s,{\"iSeq\":%ld,\"iDataType\":3,\"bKeyFrame\":0,\"bLostFrame\":0,\"iPTS\":%ld,\"iDataSize\":%d}]",
        gps.s, t + 1, t * 1000, (int) gps.n);
    m = newMessage(env, "prot.sm.dialog.gps");
    setInt(env, m, "i_result", d->token);
    setStr(env, m, "s_result", b.s);
    post(env, m);
}

static int openDialog(JNIEnv *env, jobject msg) {
    jobject info = (*env)->CallObjectMethod(env, msg, mGetObj);
    jobject param = fObj(env, info, "stParam", "Lcom/mivibex/adapter/BVCU_DialogParam;");
    jobjectArray targets = (jobjectArray) fObj(env, param, "pTarget", "[Lcom/mivibex/adapter/BVCU_DialogTarget;");
    jobject target = targets && (*env)->GetArrayLength(env, targets) > 0
                     ? (*env)->GetObjectArrayElement(env, targets, 0) : NULL;
    int token = ++st.nextToken, dir = fInt(env, param, "iAVStreamDir"), index = fInt(env, target, "iIndexMajor");
    int result = target ? E_NOTFOUND : E_INVALIDARG, i, c;
    char id[128];
    Dialog *slot = NULL;
    fStr(env, target, "szID", id, sizeof id);
    for (i = 0; i < MAX_DIALOGS && !slot; i++) {
        if (!st.dialogs[i].token) slot = &st.dialogs[i];
    }
    if (!st.loggedIn) result = E_DISCONNECTED;
    for (i = 0; st.loggedIn && target && i < COUNT(DEVICES); i++) {
        if (strcmp(id, DEVICES[i].id) != 0) continue;
        for (c = 0; c < DEVICES[i].nch; c++) {
            if (DEVICES[i].ch[c].index != index) continue;
            if (!DEVICES[i].online) result = E_UNAVAILABLE;
            else if (!(dir & DEVICES[i].ch[c].dir)) result = E_UNSUPPORTED;
            else if (!slot) result = E_BUSY;
            else {
                slot->token = token;
                slot->dev = i;
                slot->ch = c;
                slot->dir = dir & DEVICES[i].ch[c].dir;
                slot->angle = 0;
                slot->created = time(NULL);
                result = S_OK;
            }
        }
    }
    setInt(env, msg, "i_token", token);
    dialogEvent(env, result == S_OK ? slot : NULL, token, DIALOG_OPEN, result == S_OK);
    if (result == S_OK && DEVICES[slot->dev].gps) gpsPacket(env, slot);
    return result;
}

static int closeDialog(JNIEnv *env, int token) {
    Dialog *d = findDialog(token);
    if (!d) return E_NOTFOUND;
    dialogEvent(env, d, token, DIALOG_CLOSE, 1);
    memset(d, 0, sizeof *d);
    return S_OK;
}

/* only the render angle is kept (0, 90, 180, 270) */
static int controlDialog(JNIEnv *env, jobject msg) {
    int token = getInt(env, msg, "i_token", -1), angle;
    jobject ctl = (*env)->CallObjectMethod(env, msg, mGetObj);
    jobject render = fObj(env, ctl, "stRender", "Lcom/mivibex/adapter/BVCU_DialogControlParam_Render;");
    jobject display = fObj(env, render, "stDisplayParam", "Lcom/mivibex/adapter/BVCU_Display_Param;");
    Dialog *d = findDialog(token);
    if (!d) return E_NOTFOUND;
    angle = fInt(env, display, "iAngle");
    if (!display || angle < 0 || angle >= 360 || angle % 90) {
        dialogEvent(env, d, token, DIALOG_UPDATE, 0);
        return E_INVALIDARG;
    }
    d->angle = angle;
    dialogEvent(env, d, token, DIALOG_UPDATE, 1);
    if (DEVICES[d->dev].gps) gpsPacket(env, d);
    return S_OK;
}

static int dialogInfo(JNIEnv *env, int token) {
    Dialog *d = findDialog(token);
    jobject m = newMessage(env, "prot.sm.get.dialog.info");
    setInt(env, m, "i_token", token);
    if (d) {
        const Channel *ch = &DEVICES[d->dev].ch[d->ch];
        long t = (long) (time(NULL) - d->created);
        int audio = d->dir & DIR_AUDIORECV ? 32 : 0;
        Buf b = {{0}, 0};
        put(&b, "{\"iOnlineTime\":%ld,\"iCreateTime\":%ld,\"iSendTotalDatas\":0,\"iRecvTotalDatas\":%ld,"
                "\"iVideoTotalPackets\":%ld,\"iVideoTotalFrames\":%ld,\"iVideoKbpsShortTerm\":%d,\"iVideoKbpsLongTerm\":%d,"
                "\"iVideoRecvFPSShortTerm\":%d,\"iVideoRecvFPSLongTerm\":%d,\"iAudioTotalPackets\":%ld,\"iAudioTotalFrames\":%ld,"
                "\"iAudioKbpsShortTerm\":%d,\"iAudioKbpsLongTerm\":%d,\"stParam\":",
            t, (long) d->created, (ch->kbps + audio) * 125L * t, ch->fps * t * 3, ch->fps * t, ch->kbps, ch->kbps,
            ch->fps, ch->fps, audio ? 50 * t : 0, audio ? 50 * t : 0, audio, audio);
        putDialogParam(&b, d);
        put(&b, ",\"stControlParam\":{\"stRender\":{\"stDisplayParam\":{\"iDisplayMode\":1,\"fMulZoom\":1,\"iAngle\":%d}}}}",
            d->angle);
        setStr(env, m, "s_result", b.s);
    }
    post(env, m);
    return d ? S_OK : E_NOTFOUND;
}

static void closeAll(JNIEnv *env) {
    int i;
    for (i = 0; i < MAX_DIALOGS; i++) {
        if (st.dialogs[i].token) closeDialog(env, st.dialogs[i].token);
    }
}

/* ---------- natives of com.mivibex.coresdk.CoreSDK ---------- */
JNIEXPORT void JNICALL Java_com_mivibex_coresdk_CoreSDK_registerSelf(JNIEnv *env, jobject self) {
    jclass core = (*env)->GetObjectClass(env, self);
    jclass msg = (*env)->FindClass(env, "com/mivibex/bean/JNIMessage");
    if (gCore) (*env)->DeleteGlobalRef(env, gCore);
    gCore = (*env)->NewGlobalRef(env, self);
    gPost = (*env)->GetMethodID(env, core, "postMessageFromNative", "(Lcom/mivibex/bean/JNIMessage;)V");
    if (!gMsgClass) gMsgClass = (jclass) (*env)->NewGlobalRef(env, msg);
    mNew = (*env)->GetMethodID(env, msg, "<init>", "()V");
    mAddInt = (*env)->GetMethodID(env, msg, "addIntParam", "(Ljava/lang/String;I)V");
    mAddStr = (*env)->GetMethodID(env, msg, "addStrParam", "(Ljava/lang/String;Ljava/lang/String;)V");
    mGetInt = (*env)->GetMethodID(env, msg, "getIntParam", "(Ljava/lang/String;I)I");
    mGetStr = (*env)->GetMethodID(env, msg, "getStrParam", "(Ljava/lang/String;)Ljava/lang/String;");
    mGetObj = (*env)->GetMethodID(env, msg, "getObj", "()Ljava/lang/Object;");
}

JNIEXPORT void JNICALL Java_com_mivibex_coresdk_CoreSDK_Initialize(JNIEnv *env, jclass cls) {
    memset(&st, 0, sizeof st);
    st.initialized = 1;
}

JNIEXPORT void JNICALL Java_com_mivibex_coresdk_CoreSDK_Finish(JNIEnv *env, jclass cls) {
    if (gCore) closeAll(env);
    memset(&st, 0, sizeof st);
}

JNIEXPORT jint JNICALL Java_com_mivibex_coresdk_CoreSDK_setContext(JNIEnv *env, jclass cls, jobject context) {
    return st.initialized ? S_OK : E_NOTINITILIZED;
}

JNIEXPORT jint JNICALL Java_com_mivibex_coresdk_CoreSDK_PostMessageToNative(JNIEnv *env, jclass cls, jobject msg) {
    char sid[64];
    if (!st.initialized || !gCore || !msg) return E_NOTINITILIZED;
    getStr(env, msg, "s_id", sid, sizeof sid);
    if (strcmp(sid, "prot.sm.login") == 0) return login(env, msg);
    if (strcmp(sid, "prot.sm.logout") == 0) {
        closeAll(env);
        if (st.loggedIn) {
            st.loggedIn = 0;
            sessionEvent(env, SESSION_CLOSE, S_OK);
        }
        return S_OK;
    }
    if (strcmp(sid, "prot.sm.sendcmd") == 0) return sendCmd(env, msg);
    if (strcmp(sid, "prot.sm.invite") == 0) return openDialog(env, msg);
    if (strcmp(sid, "prot.sm.bye") == 0) return closeDialog(env, getInt(env, msg, "i_token", -1));
    if (strcmp(sid, "prot.sm.dialog.control") == 0) return controlDialog(env, msg);
    if (strcmp(sid, "prot.sm.get.dialog.info") == 0) return dialogInfo(env, getInt(env, msg, "i_token", -1));
    return E_UNSUPPORTED; /* file transfer, audio record, APM, electronic map: not part of this platform */
}
