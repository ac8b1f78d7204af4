/*
 * Starts MainActivity under Robolectric against a local HTTP server that answers every request
 * with a one-item RSS feed. The test then checks which URL the activity requested and what the
 * first list card shows.
 */
package com.solvalor.magazine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsTheFirstSectionsFeedAsCards() throws Exception {
		String[] asked = new String[1];
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			// Only the first request is recorded. Through a proxy its URI is the absolute URL, so
			// it can be compared with the first section's url.
			if (asked[0] == null) asked[0] = exchange.getRequestURI().toString();
			byte[] body = ("<rss><channel><item><title>Başlık</title><description><![CDATA[<img src=\"http://img/a.png\">Metin <b>kalın</b>]]></description>"
					+ "<pubDate>Mon, 14 Dec 2026 18:30:00</pubDate></item></channel></rss>").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Using the local server as the HTTP proxy lets the real section URL be requested without
		// reaching the network.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Polls at most 100 times, 50 ms apart (about five seconds), and idles the main looper so
		// the posted adapter can be set.
		for (int i = 0; i < 100 && activity.getListAdapter() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		server.stop(0);
		View card = activity.getListAdapter().getView(0, null, activity.getListView());
		assertEquals(Utils.getSectionList().get(0).url, asked[0]);
		assertEquals("Başlık", ((TextView) card.findViewById(R.id.tvTitle)).getText());
		// The card is expected to show the description text without its markup or image tag.
		assertEquals("Metin kalın", ((TextView) card.findViewById(R.id.tvDescription)).getText());
		assertEquals("14 Dec 2026 18:30", ((TextView) card.findViewById(R.id.tvPubdate)).getText());
	}
}
