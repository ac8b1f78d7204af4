/*
 * Pairs a display name with a feed address in package-visible fields.
 */
package com.solvalor.magazine;

public class Section {
	String name;
	String url;
	
	public Section(String name,String url){
		this.name=name;
		this.url=url;
	}
	
	
	
}
