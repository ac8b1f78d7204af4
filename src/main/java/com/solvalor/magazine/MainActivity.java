/*
 * Adds one action-bar tab per entry of Utils.getSectionList() and keeps each section's feed URL as
 * the tab's tag. Selecting a tab downloads that URL as XML on a background thread and turns every
 * item element into an RssItem. The result is then posted back as an RssAdapter list adapter.
 * Unselect and reselect do nothing, so reselecting a tab never reloads its feed.
 */
package com.solvalor.magazine;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.app.ListActivity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.solvalor.rss.RssItem;

import java.util.ArrayList;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

public class MainActivity extends ListActivity implements ActionBar.TabListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(Constants.actionBarColor)));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor(Constants.tabColor)));
		for (Section section : Utils.getSectionList()) {
			actionBar.addTab(actionBar.newTab().setText(section.name).setTag(section.url).setTabListener(this));
		}
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		String url = (String) tab.getTag();
		// The network call runs off the main thread, and only the adapter swap is posted back
		// through runOnUiThread.
		new Thread(() -> {
			try {
				ArrayList<RssItem> rssList = new ArrayList<RssItem>();
				for (Element item : Jsoup.connect(url).parser(Parser.xmlParser()).get().select("item")) {
					rssList.add(new RssItem(item.select("title").text(), item.select("description").text(), new Date(item.select("pubDate").text())));
				}
				runOnUiThread(() -> setListAdapter(new RssAdapter(this, rssList)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).start();
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
