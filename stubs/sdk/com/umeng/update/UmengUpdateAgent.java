// Stand-in for Umeng's update SDK (not served by any registry): with no update server the check
// finds no update.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {

	/** Checks for a newer version of the app. */
	public static void c(Context context) {
		Log.i("UmengUpdateAgent", "no update for " + context.getPackageName());
	}
}
