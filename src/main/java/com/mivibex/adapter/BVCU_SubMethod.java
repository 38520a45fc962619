/*
 * Defines the integer sub-method codes for this adapter as named constants, with no behaviour of
 * their own. Apart from 0 and 1, the values fall into numeric bands: small list and find codes
 * (0x10 to 0x2001), information codes (0x10000 to 0x11202), action codes (0x20000 to 0x23002),
 * 0x30000 and 0x30001, and a band at or above 0x80000. Many `_CMD` and `_NOTIFY` names are aliases
 * that copy another constant's value, and a few unrelated names share a number. So a received
 * value cannot always be mapped back to a single name.
 */
package com.mivibex.adapter;

/**
 * Every field is a public static final int set from a constant expression, so the compiler copies
 * each value into the classes that use it. Changing a number here takes effect there only after
 * they are recompiled too.
 */
public class BVCU_SubMethod {
	//unknown or error occurs
	public static final int BVCU_SUBMETHOD_UNKNOWN = 0x0000;
    //custom sub method	
	public static final int BVCU_SUBMETHOD_CUSTOM = 0x0001;

	//user
	public static final int BVCU_SUBMETHOD_USER_GROUPLIST = 0x1000;
	/**
	 * The user query codes run one apart from GROUPLIST at 0x1000 up to 0x1005. The user change
	 * codes below jump to the 0x22000 band.
	 */
	public static final int BVCU_SUBMETHOD_USER_GROUPINFO = 0x1001;
	public static final int BVCU_SUBMETHOD_USER_USERLIST = 0x1002;
	public static final int BVCU_SUBMETHOD_USER_USERINFO = 0x1003;
	public static final int BVCU_SUBMETHOD_USER_ONLINE = 0x1004;
	public static final int BVCU_SUBMETHOD_USER_ONLINEINFO = 0x1005;
	public static final int BVCU_SUBMETHOD_USER_ADDGROUP = 0x22000;
	public static final int BVCU_SUBMETHOD_USER_MODGROUP = 0x22001;
	public static final int BVCU_SUBMETHOD_USER_DELGROUP = 0x22002;
	public static final int BVCU_SUBMETHOD_USER_ADDUSER = 0x22003;
	public static final int BVCU_SUBMETHOD_USER_MODUSER = 0x22004;
	public static final int BVCU_SUBMETHOD_USER_DELUSER = 0x22005;
	/**
	 * KICKOUT is 0x22007 and MODPASSWD below it is 0x22006, so 0x22000 through 0x22007 form an
	 * unbroken run even though they are declared out of order.
	 */
	public static final int BVCU_SUBMETHOD_USER_KICKOUT = 0x22007;
	/**
	 * The alias has the same value, 0x22007, so a switch on sub-method values may use only one of
	 * the two names as a case label.
	 */
	public static final int BVCU_SUBMETHOD_USER_KICKOUT_CMD = BVCU_SUBMETHOD_USER_KICKOUT;
	public static final int BVCU_SUBMETHOD_USER_MODPASSWD = 0x22006;

	//device
	public static final int BVCU_SUBMETHOD_PU_LIST = 0x10;
	/**
	 * Together with BROADCASTSTATUS 0x11, GPSDATA 0x12, STORAGE_MEDIA 0x13 and UPDATESTATUS 0x16
	 * further down, these fill every value from 0x10 to 0x16. A new code in this range would
	 * collide.
	 */
	public static final int BVCU_SUBMETHOD_PU_GROUPLIST = 0x14;
	public static final int BVCU_SUBMETHOD_PU_GROUPINFO = 0x15;
	/**
	 * The run continues in the extension block below, from SERVERS 0x10003 through ZFYINFO 0x1001A
	 * with no gaps. The next free value there is 0x1001B.
	 */
	public static final int BVCU_SUBMETHOD_PU_DEVICEINFO = 0x10000;
	public static final int BVCU_SUBMETHOD_PU_CHANNELINFO = 0x10001;
	public static final int BVCU_SUBMETHOD_PU_DEVICETIME = 0x10002;
	/**
	 * With REBOOT 0x20000 through SYNCHRONIZATION_NOTIFY 0x2000D further down, these fill 0x20000
	 * to 0x2000D without gaps. PUTOFFLINE 0x20005 sits between PTZCONTROL 0x20004 and MANUALRECORD
	 * 0x20006.
	 */
	public static final int BVCU_SUBMETHOD_PU_ADDGROUP = 0x20009;
	public static final int BVCU_SUBMETHOD_PU_MODGROUP = 0x2000A;
	public static final int BVCU_SUBMETHOD_PU_DELGROUP = 0x2000B;
	public static final int BVCU_SUBMETHOD_PU_PUTOFFLINE = 0x20005;

	//video communication
	public static final int BVCU_SUBMETHOD_FTP_SESSION_OPEN = 0x80001;
	/**
	 * 0x80001 lies one above RESERVED 0x80000. The `_CMD` alias repeats the value.
	 */
	public static final int BVCU_SUBMETHOD_FTP_SESSION_OPEN_CMD = BVCU_SUBMETHOD_FTP_SESSION_OPEN;//DC
	/**
	 * Derived as 0x80001 + 1 = 0x80002, so moving the base value moves this one too. The result
	 * must stay clear of GENERAL_INFO 0x80034 and DIALOG_CTRL 0x80066.
	 */
	public static final int BVCU_SUBMETHOD_FTP_SESSION_OPEN_STAGE2 = (BVCU_SUBMETHOD_FTP_SESSION_OPEN + 1); //U-DP/DP-U
	public static final int BVCU_SUBMETHOD_DIALOG_CTRL = 0x80066;
	
	/**
	 * The NRU action codes are split across two sections. DELETE 0x22400, SCHEDULE_SET 0x22401,
	 * SCHEDULE_DEL 0x22402, MANUALRECORD 0x22403 and SNAPSHOT 0x22404 form one run. The list codes
	 * 0x1400 to 0x1402 form another.
	 */
	public static final int BVCU_SUBMETHOD_NRU_LIST = 0x1400;
	public static final int BVCU_SUBMETHOD_NRU_INFO = 0x11000;
	public static final int BVCU_SUBMETHOD_NRU_MANUALRECORD = 0x22403;
	public static final int BVCU_SUBMETHOD_NRU_SNAPSHOT = 0x22404;
	public static final int BVCU_SUBMETHOD_NRU_DELETE = 0x22400;

    //alarm
	public static final int BVCU_SUBMETHOD_EVENT_NOTIFY = 0x30001;
	/**
	 * 0x22703 extends the LINKACTION run ADD/SET/DEL at 0x22700 to 0x22702. EVENT_NOTIFY 0x30001
	 * sits next to LINKACTION_NOTIFY 0x30000.
	 */
	public static final int BVCU_SUBMETHOD_EVENT_PROCESS = 0x22703;

    //conference
	public static final int BVCU_SUBMETHOD_CONF_LIST = 0x1600; //find
	/**
	 * The conference find codes are 0x1600 to 0x1602 and the get codes are 0x11200 to 0x11202. The
	 * actions run without gaps from CREATE 0x22600 to INVITE_JOIN 0x22611. IM_MSG 0x22620 and
	 * RECORDFILE_DESC_SET 0x22630 also sit in the 0x226xx band.
	 */
	public static final int BVCU_SUBMETHOD_CONF_INFO = 0x1601;//find
	public static final int BVCU_SUBMETHOD_CONF_DEL_LIST = 0x1602;
	public static final int BVCU_SUBMETHOD_CONF_BASEINFO = 0x11201; //get
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_VOLUME = 0x11200;//C - S
	public static final int BVCU_SUBMETHOD_CONF_DEFAULT = 0x11202;
	public static final int BVCU_SUBMETHOD_CONF_CREATE = 0x22600;
	public static final int BVCU_SUBMETHOD_CONF_DELETE = 0x22601;
	public static final int BVCU_SUBMETHOD_CONF_START = 0x22602;
	public static final int BVCU_SUBMETHOD_CONF_START_CMD = BVCU_SUBMETHOD_CONF_START;//C - S
	public static final int BVCU_SUBMETHOD_CONF_STOP = 0x22603;//C - S
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_ADD = 0x22604;
	/**
	 * The NOTIFY and CMD names equal the base value 0x22604, so the direction noted after each
	 * line cannot be read from the number itself. A switch may list only one of these names. The
	 * same holds for the START, INVITE_SPEAK, JOIN, EXIT, APPLYFOR, LEAVE and RETURN aliases
	 * below.
	 */
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_ADD_NOTIFY = BVCU_SUBMETHOD_CONF_PARTICIPATOR_ADD;//S - C
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_ADD_CMD = BVCU_SUBMETHOD_CONF_PARTICIPATOR_ADD;//C - S
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_REMOVE = 0x22605;//C - S
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_MODIFY = 0x22606;//C - S
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_INVITE_SPEAK = 0x22607;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_INVITE_SPEAK_CMD = BVCU_SUBMETHOD_CONF_PARTICIPATOR_INVITE_SPEAK;//C - S
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_TERMINATE_SPEAK = 0x22608;//C - S
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_JOIN = 0x22609;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_JOIN_CMD = BVCU_SUBMETHOD_CONF_PARTICIPATOR_JOIN;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_JOIN_NOTIFY = BVCU_SUBMETHOD_CONF_PARTICIPATOR_JOIN;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_EXIT = 0x2260A;//C - S
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_EXIT_NOTIFY = BVCU_SUBMETHOD_CONF_PARTICIPATOR_EXIT;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_APPLYFOR_STARTSPEAK = 0x2260B;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_APPLYFOR_STARTSPEAK_CMD = BVCU_SUBMETHOD_CONF_PARTICIPATOR_APPLYFOR_STARTSPEAK;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_APPLYFOR_STARTSPEAK_NOTIFY = BVCU_SUBMETHOD_CONF_PARTICIPATOR_APPLYFOR_STARTSPEAK;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_APPLYFOR_ENDSPEAK = 0x2260C;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_APPLYFOR_ENDSPEAK_NOTIFY = BVCU_SUBMETHOD_CONF_PARTICIPATOR_APPLYFOR_ENDSPEAK;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_LEAVE = 0x2260D;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_LEAVE_NOTIFY = BVCU_SUBMETHOD_CONF_PARTICIPATOR_LEAVE;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_RETURN = 0x2260E;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_RETURN_NOTIFY = BVCU_SUBMETHOD_CONF_PARTICIPATOR_RETURN;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_INFO = 0x2260F;
	public static final int BVCU_SUBMETHOD_CONF_VISITOR_JOIN = 0x22610;
	public static final int BVCU_SUBMETHOD_CONF_PARTICIPATOR_INVITE_JOIN = 0x22611;
	//search
	public static final int BVCU_SUBMETHOD_SEARCH_LIST = 0x1800;
	
	//LinkAction
	public static final int BVCU_SUBMETHOD_LINKACTION_LIST = 0x1700;
	/**
	 * The list and get codes are 0x1700 and 0x1701, while add/set/delete use 0x22700 to 0x22702.
	 */
	public static final int BVCU_SUBMETHOD_LINKACTION_ADD = 0x22700;
	public static final int BVCU_SUBMETHOD_LINKACTION_SET = 0x22701;
	public static final int BVCU_SUBMETHOD_LINKACTION_DEL = 0x22702;
	public static final int BVCU_SUBMETHOD_LINKACTION_GET = 0x1701;
	public static final int BVCU_SUBMETHOD_LINKACTION_NOTIFY = 0x30000;
	
	//task
	public static final int BVCU_SUBMETHOD_TASK_LIST = 0x1800;
	/**
	 * TASK_LIST above is 0x1800, the same value as SEARCH_LIST. A switch over sub-method values
	 * therefore cannot have separate cases for task listing and search.
	 */
	public static final int BVCU_SUBMETHOD_TASK_ADD = 0x22800;
	public static final int BVCU_SUBMETHOD_TASK_SET = 0x22801;
	public static final int BVCU_SUBMETHOD_TASK_DEL = 0x22802;
	public static final int BVCU_SUBMETHOD_TASK_GET = 0x1801;
	
	//Broadcast
	public static final int BVCU_SUBMETHOD_PU_BROADCASTSTATUS = 0x11;
	//GPS Data
	public static final int BVCU_SUBMETHOD_PU_GPSDATA = 0x12;
	//Update status
	public static final int BVCU_SUBMETHOD_PU_UPDATESTATUS = 0x16;
	
	//Storage Media
	public static final int BVCU_SUBMETHOD_PU_STORAGE_MEDIA = 0x13;
	
	//PU extension 
	public static final int BVCU_SUBMETHOD_PU_ONLINECONTROL   =  0x10013;
	public static final int BVCU_SUBMETHOD_PU_SNAPSHOTPARAM   =  0x10014;
	public static final int BVCU_SUBMETHOD_PU_ENCODERCHANNEL  =  0x10008;
	public static final int BVCU_SUBMETHOD_PU_PTZATTR		  =  0x10007;	
	public static final int BVCU_SUBMETHOD_PU_AUDIOIN		  =  0x1000A;
	public static final int BVCU_SUBMETHOD_PU_AUDIOOUT		  =  0x1000B;
	public static final int BVCU_SUBMETHOD_PU_VIDEOIN		  =  0x10009;
	public static final int BVCU_SUBMETHOD_PU_POWER			  =  0x10015;
	public static final int BVCU_SUBMETHOD_PU_STORAGE_FORMAT  =  0x10012;
	public static final int BVCU_SUBMETHOD_PU_STORAGE_RULE    =  0x10011;
	public static final int BVCU_SUBMETHOD_PU_ETHERNET        =  0x10004;
	public static final int BVCU_SUBMETHOD_PU_WIFI			  =  0x10005;
	public static final int BVCU_SUBMETHOD_PU_RADIONETWORK	  =  0x10006;
	public static final int BVCU_SUBMETHOD_PU_ALERTIN		  =  0x1000C;
	public static final int BVCU_SUBMETHOD_PU_ALERTOUT		  =  0x1000D;
	public static final int BVCU_SUBMETHOD_PU_GPS			  =  0x1000F;
	public static final int BVCU_SUBMETHOD_PU_SERIALPORT	  =  0x1000E;
	public static final int BVCU_SUBMETHOD_PU_GPSSPEEDLIMIT	  =  0x10016;
	public static final int BVCU_SUBMETHOD_PU_BLUETOOTH       =  0x10018; 
	public static final int BVCU_SUBMETHOD_PU_CARINFO         =  0x10017;
	public static final int BVCU_SUBMETHOD_PU_VIDEOIN_CMOS    =  0x10019;          //CMOS参数
	public static final int BVCU_SUBMETHOD_PU_ZFYINFO         =  0x1001A;
	
	public static final int BVCU_SUBMETHOD_PU_STORAGE_SCHEDULE	=  0x10010;
	public static final int BVCU_SUBMETHOD_PU_SERVERS 		  =  0x10003;
	
	
	public static final int BVCU_SUBMETHOD_PU_REBOOT          =  0x20000;
	public static final int BVCU_SUBMETHOD_PU_SHUTDOWN        =  0x20002;
	public static final int BVCU_SUBMETHOD_PU_DELETE		  =  0x20001;
	public static final int BVCU_SUBMETHOD_PU_PTZCONTROL     =  0x20004;
	public static final int BVCU_SUBMETHOD_PU_SAVECONFIG	  =  0x20003;
	public static final int BVCU_SUBMETHOD_PU_MANUALRECORD	  =  0x20006;
	public static final int BVCU_SUBMETHOD_PU_SNAPSHOT		  =  0x20007;
	public static final int BVCU_SUBMETHOD_PU_UPGRADE		  =  0x20008;
	public static final int BVCU_SUBMETHOD_PU_OPENDIALOG	  =  0x2000C;
	/**
	 * This alias repeats 0x2000C.
	 */
	public static final int BVCU_SUBMETHOD_PU_OPENDIALOG_CMD  =  BVCU_SUBMETHOD_PU_OPENDIALOG;
	public static final int BVCU_SUBMETHOD_SYNCHRONIZATION_NOTIFY = 0x2000D;
	/**
	 * PU_SYNCHRONIZATION equals SYNCHRONIZATION_NOTIFY, 0x2000D, the last value in the 0x20000
	 * run.
	 */
	public static final int BVCU_SUBMETHOD_PU_SYNCHRONIZATION =  BVCU_SUBMETHOD_SYNCHRONIZATION_NOTIFY;
	
	/**
	 * Region and UKEY follow the same layout as LinkAction and task: list/get take 0x1900/0x1901
	 * and 0x2000/0x2001, while changes take 0x22900 to 0x22902 and 0x23000 to 0x23002.
	 */
	public static final int BVCU_SUBMETHOD_REGION_ADD = 0x22900;
	public static final int BVCU_SUBMETHOD_REGION_SET = 0x22901;
	public static final int BVCU_SUBMETHOD_REGION_DEL = 0x22902;
	public static final int BVCU_SUBMETHOD_REGION_LIST = 0x1900;
	public static final int BVCU_SUBMETHOD_REGION_GET = 0x1901;
	
	public static final int BVCU_SUBMETHOD_UKEY_ADD = 0x23000;
	public static final int BVCU_SUBMETHOD_UKEY_SET = 0x23001;
	public static final int BVCU_SUBMETHOD_UKEY_DEL = 0x23002;
	public static final int BVCU_SUBMETHOD_UKEY_LIST = 0x2000;
	public static final int BVCU_SUBMETHOD_UKEY_GET = 0x2001;

	// nru
	public static final int BVCU_SUBMETHOD_NRU_SCHEDULE_LIST = 0x1401;
	public static final int BVCU_SUBMETHOD_NRU_SCHEDULE_GET  = 0x1402;
	public static final int BVCU_SUBMETHOD_NRU_SCHEDULE_SET  = 0x22401;
	public static final int BVCU_SUBMETHOD_NRU_SCHEDULE_DEL  = 0x22402;
	public static final int BVCU_SUBMETHOD_RECORDFILE_DESC_SET    = 0x22630;

	/**
	 * FTP_SESSION_OPEN 0x80001, its STAGE2 0x80002, GENERAL_INFO 0x80034 and DIALOG_CTRL 0x80066
	 * all lie above this value.
	 */
	public static final int BVCU_SUBMETHOD_RESERVED = 0x80000;
	public static final int BVCU_SUBMETHOD_IM_MSG = 0x22620;
	public static final int BVCU_SUBMETHOD_GENERAL_INFO = 0x80034;//media get
}
