/*
 * Handles taps on settings list rows. Only the first row does anything: it opens FeedbackActivity.
 */
package com.app.hotNews;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SettingsItemClickListener implements AdapterView.OnItemClickListener {

	final Activity context;
	final SettingsActivity settingsActivity;
	
	 SettingsItemClickListener(SettingsActivity instance,Activity activity){
		this.settingsActivity=instance;
		context=activity;
	 }
	
	@Override
	public void onItemClick(AdapterView<?> listView, View view, int index, long id) {
		// Row indexes follow SettingListViewAdapter's order, so reordering its rows changes which
		// one opens feedback.
		if (index == 0) {
			Intent intent = new Intent(this.context, FeedbackActivity.class);
			this.context.startActivity(intent);
		}
		
	}

}
