/*
 * Each task runs once on its own thread. It builds the query URL and reads the whole response with
 * AssetReader.readText. It parses the response as a JSON array, adds one NewsItem per object to
 * the page's loadedItems, and then sends a message to the page's UiHandler whose what is the
 * task's request code.
 */
package com.app.hotNews.view;

import android.os.Message;

import com.app.hotNews.model.NewsItem;
import com.app.hotNews.util.AssetReader;
import com.appex.news.R;

import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches one page of the page's channel from the news server on its own thread, fills the page's
 * loadedItems and tells its uiHandler.
 */
class RefreshTask extends Thread {
	final NewsListSlidePage newsListSlidePage;
	final String isOpenObfuscation;
	final int pageIndex;
	final int request;

	RefreshTask(NewsListSlidePage newsListSlidePage, String isOpenObfuscation) {
		// The default task fetches page 1, tagged REQUEST_REFRESH.
		this(newsListSlidePage, isOpenObfuscation, 1, NewsListSlidePage.REQUEST_REFRESH);
	}

	RefreshTask(NewsListSlidePage newsListSlidePage, String isOpenObfuscation,
			int pageIndex, int request) {
		this.newsListSlidePage = newsListSlidePage;
		this.isOpenObfuscation = isOpenObfuscation;
		this.pageIndex = pageIndex;
		this.request = request;
	}

	@Override
	public void run() {
		// The message is taken before the fetch, so one is sent whether the fetch succeeds or
		// fails; obj stays null on success and carries the exception on failure, which is how
		// UiHandler tells the two apart.
		Message message = newsListSlidePage.uiHandler.obtainMessage(request);
		try {
			// For channel 1 and page 2 the query reads ?CategoryId=1&PageIndex=2&isOpen= followed
			// by the value given, the form whose prefix NewsListTest counts.
			String url = newsListSlidePage.hostContext.getString(R.string.news_server_url)
					+ "?CategoryId=" + newsListSlidePage.channelId + "&PageIndex="
					+ pageIndex + "&isOpen=" + isOpenObfuscation;
			JSONArray news = new JSONArray(AssetReader.readText(new URL(url).openStream()));
			for (int index = 0; index < news.length(); index++) {
				// getJSONObject and getString throw on a non-object entry or a missing NewsId,
				// Title or OriginalUrl, and that lands in the catch like a network error.
				JSONObject item = news.getJSONObject(index);
				newsListSlidePage.loadedItems.add(new NewsItem(item.getString("NewsId"),
						item.getString("Title"), item.getString("OriginalUrl")));
			}
		} catch (Exception e) {
			e.printStackTrace();
			message.obj = e;
		}
		message.sendToTarget();
	}
}
