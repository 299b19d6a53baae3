/*
 * Binds news items to rows of the news_item layout for the news list, one row per item in the list
 * given at construction.
 */
package com.app.hotNews.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.hotNews.model.NewsItem;
import com.appex.news.R;

import java.util.List;

/**
 * Shows each item's title. It holds the list it is given, so items added to that list show after
 * notifyDataSetChanged.
 */
public class NewsAdapter extends ArrayAdapter<NewsItem> {

	public NewsAdapter(Context context, List<NewsItem> newsItems) {
		super(context, R.layout.news_item, newsItems);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ArrayAdapter inflates or recycles the row, which needs the layout's root to be a
		// TextView; the text it would take from the item's toString is then replaced with the
		// title.
		TextView titleView = (TextView) super.getView(position, convertView, parent);
		titleView.setText(getItem(position).getTitle());
		return titleView;
	}
}
