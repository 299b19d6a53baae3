/*
 * Finishes the reader when its back button is clicked; ReaderCloseClickListener does the same for
 * the back icon.
 */
package com.app.hotNews;

import android.view.View;

class ReaderBackClickListener implements View.OnClickListener {
	
	final NewsReaderActivity activity;
	
	ReaderBackClickListener(NewsReaderActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.finish();		
	}

}
