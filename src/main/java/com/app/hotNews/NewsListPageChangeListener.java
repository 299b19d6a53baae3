/*
 * Keeps the channel strip and NewsListActivity.currentPage in step with the page the user swipes
 * to. Scroll events are ignored.
 */
package com.app.hotNews;

import android.support.v4.view.ViewPager;

class NewsListPageChangeListener implements ViewPager.OnPageChangeListener {

	final NewsListActivity activity;
	
	NewsListPageChangeListener(NewsListActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		this.activity.channelView.selectChannelAt(position);
		// The refresh paths index slidePages with this value, so it must match the pager position.
		this.activity.currentPage=position;
	}

}
