/*
 * Finishes the reader when its back icon is clicked, exactly as ReaderBackClickListener does for
 * the back button.
 */
package com.app.hotNews;

import android.view.View;

class ReaderCloseClickListener implements View.OnClickListener {

	final NewsReaderActivity activity;
	
	ReaderCloseClickListener(NewsReaderActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
