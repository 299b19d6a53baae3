// Stand-in for Umeng push's PushAgent (not served by any registry): with no push service here it
// only records that push was enabled. A push reaches the app as NewsListActivity's extras.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
	private static PushAgent instance;

	public static PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void enable() {
		Log.i("PushAgent", "push enabled");
	}
}
