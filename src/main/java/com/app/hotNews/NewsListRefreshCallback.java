/*
 * Reloads the visible news page when a is called; the JSON argument is never read.
 */
package com.app.hotNews;

import org.json.JSONObject;

class NewsListRefreshCallback implements com.umeng.analytics.f.a_2 {

	final  NewsListActivity activity;
	
	NewsListRefreshCallback(NewsListActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void a(JSONObject onlineParameters) {
		// Does nothing if the pages are not built yet or the current slot is still null.
		if(this.activity.slidePages!=null&&this.activity.currentPage<this.activity.slidePages.size()&&this.activity.slidePages.get(this.activity.currentPage)!=null)
		this.activity.slidePages.get(this.activity.currentPage).retryLoad();//重新进行加载
	}

}
