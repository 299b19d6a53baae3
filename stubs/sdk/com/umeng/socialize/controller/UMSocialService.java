// Stand-in for Umeng share's UMSocialService (not served by any registry): its share panel is
// Android's own share chooser, sending the share text as text/plain. The media and platforms it is
// given are kept but not sent: no platform SDK is here.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.g;
import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UMSocialService {

	public static class Settings {
		final List<g> platforms = new ArrayList<g>();
		final List<g> removedPlatforms = new ArrayList<g>();

		/** The platforms offered. */
		public void a(g... offered) {
			platforms.addAll(Arrays.asList(offered));
		}

		/** Platforms taken out of the panel. */
		public void c(g... removed) {
			removedPlatforms.addAll(Arrays.asList(removed));
		}
	}

	private final Settings settings = new Settings();
	private final List<UMediaObject> media = new ArrayList<UMediaObject>();
	private String shareText;

	/** The share text. */
	public void a(String text) {
		shareText = text;
	}

	public void a(UMediaObject mediaObject) {
		media.add(mediaObject);
	}

	public Settings c() {
		return settings;
	}

	/** Opens the share panel. */
	public void a(Activity activity, boolean forceLogin) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, shareText);
		activity.startActivity(Intent.createChooser(send, null));
	}
}
