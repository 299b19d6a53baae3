/*
 * Starts loading the next page when the footer row is tapped; startLoadMore drops taps while a
 * load is already running.
 */
package com.app.hotNews.wiget;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {
	final MYXListView listView;

	LoadMoreClickListener(MYXListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		listView.startLoadMore();
	}
}
