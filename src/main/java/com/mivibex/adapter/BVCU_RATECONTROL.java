/*
 * Rate-control mode codes: -1 marks an invalid value, and 0 to 2 select CBR, VBR or CVBR.
 */
package com.mivibex.adapter;

/**
 码率控制
*/
public class BVCU_RATECONTROL {
        public static int BVCU_RATECONTROL_INVALID = -1;		/*无效值*/
        public static int BVCU_RATECONTROL_CBR = 0;			/*定码率控制*/
        public static int BVCU_RATECONTROL_VBR = 1;			/*可变码率控制*/
        public static int BVCU_RATECONTROL_CVBR = 2;             /*换定码率控制*/
}
