/*
 * Logs a share event with the article title as its action, then passes the reader activity to the
 * share service's a method. That service's content was set up in NewsReaderActivity.onCreate.
 */
package com.app.hotNews;

import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

class ShareClickListener implements View.OnClickListener {
	
	final NewsReaderActivity activity;
	
	ShareClickListener(NewsReaderActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void onClick(View v) {
		EasyTracker.getInstance(this.activity.activity).send(MapBuilder
			      .createEvent("分享新闻", 
			    		  	   this.activity.title,     // Event action
			                   null,    // Event label
			                   null)     // Event value
			      .build()
			      );
		this.activity.shareService.a(this.activity.activity, false);
		
	}

}
