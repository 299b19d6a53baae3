/*
 * Lists the settings_items string array with one plain text row per entry; row positions follow
 * the array's order, and the settings screen acts on those positions.
 */
package com.app.hotNews.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.appex.news.R;

public class SettingListViewAdapter extends ArrayAdapter<String> {

	public SettingListViewAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1, context
				.getResources().getStringArray(R.array.settings_items));
	}
}
