/*
 * Holds one news entry as RefreshTask parses it from the server's JSON: its id, title and link,
 * fixed once built and read only through the getters.
 */
package com.app.hotNews.model;

public class NewsItem {
	private final String newsId;
	private final String title;
	private final String originalUrl;

	public NewsItem(String newsId, String title, String originalUrl) {
		this.newsId = newsId;
		this.title = title;
		this.originalUrl = originalUrl;
	}

	public String getNewsId() {
		return newsId;
	}

	public String getTitle() {
		return title;
	}

	public String getOriginalUrl() {
		return originalUrl;
	}
}
