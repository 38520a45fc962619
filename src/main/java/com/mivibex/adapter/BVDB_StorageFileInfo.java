/*
 * Describes one stored recording file: device ID and name, file name and path, channel, record and
 * file types, duration, begin and end times, file and upload status, trigger ID, two free
 * description strings, and mark and secrecy flags. The begin and end times are plain strings, so
 * their format is left to whatever code fills and reads them.
 */
package com.mivibex.adapter;

public class BVDB_StorageFileInfo {
	public String  szPUID;                         
	public String  szFileName;                     
	 public String  szFilePath;                     
	 public int       iChannelIndex;                 
	 public int       iRecordType;                   
	 public int       iFileDuration;                 
	 public String  szBeginTime;                    
	 public String  szEndTime;                      
	 public int       iFileStatus;                   
	 public int       iFileType;                     
	 public int       iUpLoadStatus;                 
	 public String  szTriggerID;                    
	 public String  szDesc1;                        
	 public String  szDesc2;                        
	 public boolean     bFileMark;                     
	 public boolean     bFileSecrecy;                  
	 public String  szPUNAME;
}
