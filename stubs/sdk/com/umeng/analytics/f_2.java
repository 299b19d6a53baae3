// Stand-in for Umeng analytics' entry point (not served by any registry): logs sessions and pages,
// and holds the online parameters, which only the analytics service could change. Nothing leaves
// the device.
package com.umeng.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

public class f_2 {
	static final String TAG = "UmengAnalytics";
	private static final JSONObject onlineParameters = new JSONObject();
	private static long sessionInterval;
	private static com.umeng.analytics.f.a_2 onlineParametersListener;

	/** The session interval in milliseconds. */
	public static void a(long interval) {
		sessionInterval = interval;
	}

	/** The page paused. */
	public static void a(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}

	/** The page resumed. */
	public static void b(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName() + ", session interval " + sessionInterval);
	}

	/**
	 * Updates the online parameters. The answer comes later on the main thread, as a network answer
	 * would, to the listener set by then.
	 */
	public static void d(Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (onlineParametersListener != null) {
					onlineParametersListener.a(onlineParameters);
				}
			}
		});
	}

	public static void a(com.umeng.analytics.f.a_2 listener) {
		onlineParametersListener = listener;
	}

	/** One online parameter, "" when there is none. */
	public static String e(Context context, String key) {
		return onlineParameters.optString(key);
	}
}
