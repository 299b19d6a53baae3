/*
 * Finishes the settings screen when its back icon is clicked, returning to the screen below it.
 */
package com.app.hotNews;

import android.view.View;

class SettingsBackClickListener implements View.OnClickListener {
	
	final SettingsActivity activity;

	SettingsBackClickListener(SettingsActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();		
	}

}
