// Stand-in for Google Analytics v3's EasyTracker (not served by any registry): one tracker that
// logs each hit, with the fields that set() stored merged in. Nothing leaves the device.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class EasyTracker {
	static final String TAG = "EasyTracker";
	private static EasyTracker instance;
	private final Map<String, String> fields = new HashMap<String, String>();

	public static EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void set(String key, String value) {
		fields.put(key, value);
	}

	public void send(Map<String, String> hit) {
		// Only logs the merged hit; Google Analytics v3 queues it for dispatch to its servers.
		Map<String, String> merged = new HashMap<String, String>(fields);
		merged.putAll(hit);
		Log.i(TAG, "hit " + merged);
	}

	public void activityStart(Activity activity) {
		Log.i(TAG, "start " + activity.getClass().getSimpleName());
	}

	public void activityStop(Activity activity) {
		Log.i(TAG, "stop " + activity.getClass().getSimpleName());
	}
}
