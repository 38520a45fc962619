/*
 * Calendar date and time held as six int fields. The class is serializable for Java object
 * streams.
 */
package com.mivibex.adapter;

import java.io.Serializable;

public class BVCU_WallTime implements Serializable{
	 public int iYear;
	 public int iMonth;
	 public int iDay;
	 public int iHour;
	 public int iMinute;
	 public int iSecond;
}
