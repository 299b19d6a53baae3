/*
 * Finishes the feedback screen when its back control is clicked, returning to the screen below it.
 */
package com.app.hotNews;

import android.view.View;

class FeedbackBackListener implements View.OnClickListener
{
	final FeedbackActivity activity;
	
	FeedbackBackListener(FeedbackActivity instance){
		this.activity=instance;
	}
	
    @Override
    public void onClick(View v) {
    	activity.finish();	
    }
}
