/*
 * Logs a manual refresh event, then reinitialises the list of the news page currently shown in
 * NewsListActivity.
 */
package com.app.hotNews;

import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

class RefreshClickListener implements View.OnClickListener {
	
	final  NewsListActivity activity;
	
	RefreshClickListener(NewsListActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void onClick(View view) {
		//对按钮进行日志上报
		EasyTracker.getInstance(this.activity.appContext).send(MapBuilder
			      .createEvent("刷新新闻列表", 
			                   "手动刷新-左上角按钮",     // Event action
			                   null,    // Event label
			                   null)     // Event value
			      .build()
			      );
		// The bounds and null checks skip the reload when the current page's fragment has not been
		// created or its slot still holds a null placeholder.
		if(this.activity.currentPage>=0&&this.activity.currentPage<this.activity.slidePages.size()&&this.activity.slidePages.get(this.activity.currentPage)!=null){
		this.activity.slidePages.get(this.activity.currentPage).initListView();
		}
	}

}
