/*
 * Flashes a drawable briefly as a toast over the current screen; each show call builds a fresh
 * ImageView and Toast from the activity and logo resource id stored at construction.
 */
package com.app.hotNews.util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Toast;

public class LogoPromptHelper {
	final Activity activity;
	final int logoResId;

	public LogoPromptHelper(Activity activity, int logoResId) {
		this.activity = activity;
		this.logoResId = logoResId;
	}

	/**
	 * Shows the logo for a short while, over whatever the screen shows.
	 */
	public void show() {
		ImageView logoView = new ImageView(activity);
		logoView.setImageResource(logoResId);
		Toast toast = new Toast(activity);
		toast.setView(logoView);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
}
