/*
 * Opens SettingsActivity from the news list's settings button. The intent is built with the
 * application context but started from the activity, so the new screen goes into the list's task.
 */
package com.app.hotNews;

import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {
	
	final  NewsListActivity activity;
	
	OpenSettingsClickListener(NewsListActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void onClick(View view) {
			Intent intent = new Intent(this.activity.getApplicationContext(), SettingsActivity.class);
			this.activity.startActivity(intent);
	}

}
