package com.mivibex.adapter;

//一天中的某个时段
public class BVCU_DayTimeSlice {
	/**
	 * A 24-hour clock, so 2 PM is stored as 14.
	 */
	public int cHourBegin;		// 起始时刻的小时(受24小时限制)
	public int cMinuteBegin;//起始时刻的分钟
	public int cSecondBegin;//起始时刻的秒

	public int cHourEnd;				// 结束时刻的小时(受24小时限制)
	public int cMinuteEnd;				//结束时刻的分钟
	public int cSecondEnd;				//结束时刻的秒
}
