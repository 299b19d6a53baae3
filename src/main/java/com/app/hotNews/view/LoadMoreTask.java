/*
 * Runs the RefreshTask fetch for the pageNumber the page holds when this task is built, tagged
 * REQUEST_LOAD_MORE so UiHandler appends rather than replaces.
 */
package com.app.hotNews.view;

/**
 * Fetches the page's next page (its pageNumber) and asks for it to be appended.
 */
class LoadMoreTask extends RefreshTask {

	LoadMoreTask(NewsListSlidePage newsListSlidePage, String isOpenObfuscation) {
		super(newsListSlidePage, isOpenObfuscation, newsListSlidePage.pageNumber,
				NewsListSlidePage.REQUEST_LOAD_MORE);
	}
}
