/*
 * Decides on load-more only when scrolling settles; onScroll does nothing.
 */
package com.app.hotNews.wiget;

import android.widget.AbsListView;

/**
 * Loads the next page when a scroll stops with the footer of a loaded list in view.
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final MYXListView listView;

	LoadMoreScrollListener(MYXListView listView) {
		this.listView = listView;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Example: one header, one footer and five items give a count of 7, so loading starts only
		// when row 6 is the last visible; with no items the count is 2, not above 2, so an empty
		// list never loads more.
		if (scrollState == SCROLL_STATE_IDLE
				&& listView.getLastVisiblePosition() == listView.getCount() - 1
				&& listView.getCount() > listView.getHeaderViewsCount()
						+ listView.getFooterViewsCount()) {
			listView.startLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
