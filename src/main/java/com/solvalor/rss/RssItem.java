/*
 * Holds one feed entry's title, description and publication date exactly as passed to the
 * constructor, and exposes them through getters.
 */
package com.solvalor.rss;

import java.util.Date;

public class RssItem {
	String title;
	String description;
	Date pubDate;

	public RssItem(String title, String description, Date pubDate) {
		this.title = title;
		this.description = description;
		this.pubDate = pubDate;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public Date getPubDate() {
		return pubDate;
	}
}
