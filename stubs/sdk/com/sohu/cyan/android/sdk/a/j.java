// Stand-in for Sohu Cyan's text check (not served by any registry).
package com.sohu.cyan.android.sdk.a;

import android.text.TextUtils;

public class j {

	/** True when the string has text. */
	public static boolean a(String text) {
		return !TextUtils.isEmpty(text);
	}
}
