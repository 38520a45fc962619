/*
 * Keeps an in-memory list of channel-info entries matched by their szPUID string. Appending does
 * not check for an entry with the same szPUID already in the list.
 */
package com.mivibex.bean;

import com.mivibex.adapter.BVCU_PUChannelInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class Session {
	private List<BVCU_PUChannelInfo> puChannelInfos = new ArrayList<BVCU_PUChannelInfo>();

	/**
	 * Returns the live list, so any change a caller makes acts on the session's own entries.
	 */
	public List<BVCU_PUChannelInfo> getPuChannelInfos() {
		return puChannelInfos;
	}
	
	public void removePUChannelInfo(String szPUID){
		Iterator<BVCU_PUChannelInfo> iterator = puChannelInfos.iterator();
		while (iterator.hasNext()) {
			BVCU_PUChannelInfo it = iterator.next();
			// Removes every entry with this szPUID, not just the first one; a null szPUID removes
			// nothing.
			if(szPUID != null && szPUID.equals(it.szPUID)){
				iterator.remove();
			}
		}
	}
	
	public BVCU_PUChannelInfo findPUChannelInfo(String szPUID){
    	for (BVCU_PUChannelInfo it : puChannelInfos) {
    		// Returns the first match, or null if none. Each entry's szPUID must be non-null,
    		// otherwise equals throws NullPointerException.
    		if(it.szPUID.equals(szPUID)){
    			return it;
    		}
    	}
    	return null;
	}
	
	public void removeAllPUChannelInfo(){
		this.puChannelInfos.clear();
	}
	
	public void addPuChannelInfos(List<BVCU_PUChannelInfo> puinfos) {
		/* 添加到当前设备列表 */
		this.puChannelInfos.addAll(puinfos);
	}
	
	public void addPUChannelInfo(BVCU_PUChannelInfo puinfo){
		this.puChannelInfos.add(puinfo);
	}
	
	public void updatePUChannelInfo(BVCU_PUChannelInfo puinfo){
		ListIterator<BVCU_PUChannelInfo> ls = puChannelInfos.listIterator() ;  
		
		while(ls.hasNext()){  
			BVCU_PUChannelInfo next = ls.next();
			// Replaces only the first entry with the same szPUID and keeps its position in the
			// list; if nothing matches, the new entry is appended.
			if(next.szPUID.equals(puinfo.szPUID)){  
		    	ls.set(puinfo) ;   
		    	return;
		    }
		}
		
		this.puChannelInfos.add(puinfo);
		
	}
}
