/*
 * Handles the messages RefreshTask sends, on the looper of the thread that built this handler,
 * since the no-argument Handler constructor binds to it.
 */
package com.app.hotNews.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UiHandler extends Handler {
	final NewsListSlidePage newsListSlidePage;

	UiHandler(NewsListSlidePage newsListSlidePage) {
		this.newsListSlidePage = newsListSlidePage;
	}

	@Override
	public void handleMessage(Message msg) {
		// A task that failed hands on its exception and leaves the list as it was.
		if (msg.obj != null) {
			// The failure check comes before what, so a failed load of either kind shows this
			// toast and calls finishLoading.
			Toast.makeText(newsListSlidePage.hostContext, "加载失败，请稍后重试",
					Toast.LENGTH_SHORT).show();
			newsListSlidePage.finishLoading();
		} else if (msg.what == NewsListSlidePage.REQUEST_REFRESH) {
			// Any what other than the two request codes is ignored.
			newsListSlidePage.applyLoadedItems();
		} else if (msg.what == NewsListSlidePage.REQUEST_LOAD_MORE) {
			newsListSlidePage.appendItems(newsListSlidePage.loadedItems);
		}
	}
}
