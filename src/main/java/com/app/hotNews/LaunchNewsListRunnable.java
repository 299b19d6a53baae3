/*
 * Posted once by the launch screen's handler, it starts NewsListActivity from that launch
 * activity.
 */
package com.app.hotNews;

import android.content.Intent;

class LaunchNewsListRunnable implements Runnable {

	final LaunchScreenActivity activity;
	
	LaunchNewsListRunnable(LaunchScreenActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void run() {
		Intent intent = new Intent(this.activity, NewsListActivity.class);
		this.activity.startActivity(intent);
	}
	
}
