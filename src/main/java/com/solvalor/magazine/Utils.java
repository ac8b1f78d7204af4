/*
 * Builds a new list of four sections on each call, each pairing an upper-case label with an RSS
 * feed address, always in the same order.
 */
package com.solvalor.magazine;

import java.util.ArrayList;

public class Utils {

	/**
	 * Each call returns a fresh list, so a caller may change it without affecting later calls.
	 */
	public static ArrayList<Section> getSectionList(){
		ArrayList<Section> sectionList=new ArrayList<Section>();
		sectionList.add(new Section("MAGAZİN", "http://www.milliyet.com.tr/D/rss/rss/Rss_23.xml"));
  		sectionList.add(new Section("MODA", "http://www.milliyet.com.tr/D/rss/rss/Rss_297.xml"));
  		sectionList.add(new Section("SANAT", "http://www.milliyet.com.tr/D/rss/rss/Rss_30.xml"));
  		sectionList.add(new Section("YAŞAM", "http://www.milliyet.com.tr/D/rss/rss/Rss_5.xml"));
		return sectionList;
   		
	}
}
