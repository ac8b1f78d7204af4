/*
 * Holds two fixed hex colour strings, one named for the action bar and one for tabs.
 */
package com.solvalor.magazine;

public class Constants {
	
	public static final String actionBarColor = "#880e4f";
	public static final String tabColor = "#ad1457";
}
