package com.app.hotNews.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.app.hotNews.NewsReaderActivity;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Opens NewsReaderActivity for the tapped news row. It passes the item's url, title and newsID as
 * extras and sends a click event whose action is the title and whose label is the url.
 */
class NewsItemClickListener implements AdapterView.OnItemClickListener {
	final NewsListSlidePage newsListSlidePage;

	NewsItemClickListener(NewsListSlidePage newsListSlidePage) {
		this.newsListSlidePage = newsListSlidePage;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The intent is built against the host's application context, while the start itself goes
		// through the fragment.
		Intent detailPage = new Intent(newsListSlidePage.hostContext
				.getApplicationContext(), NewsReaderActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing NewsReaderActivity
		// instance instead of stacking a new one over them.
		detailPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The list position is reduced by one before indexing newsItems, so position 1 maps to the
		// first item.
		detailPage.putExtra("url", newsListSlidePage.newsItems.get(position - 1)
				.getOriginalUrl());
		detailPage.putExtra("title", newsListSlidePage.newsItems
				.get(position - 1).getTitle());
		detailPage.putExtra("newsID", newsListSlidePage.newsItems
				.get(position - 1).getNewsId());
		EasyTracker
				.getInstance(newsListSlidePage.hostContext)
				.send(MapBuilder
						.createEvent(
								"点击新闻",
								newsListSlidePage.newsItems.get(position - 1)
										.getTitle(),
								newsListSlidePage.newsItems.get(position - 1)
										.getOriginalUrl(), null).build());
		newsListSlidePage.startActivity(detailPage);
	}
}
