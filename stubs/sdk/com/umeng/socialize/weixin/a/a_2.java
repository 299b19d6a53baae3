// Stand-in for Umeng share's WeChat handler (not served by any registry): no WeChat is here, so
// adding it only logs.
package com.umeng.socialize.weixin.a;

import android.content.Context;
import android.util.Log;

public class a_2 {
	final Context context;
	final String appId;
	final String appSecret;
	String targetUrl;
	boolean toCircle;

	public a_2(Context context, String appId, String appSecret) {
		this.context = context;
		this.appId = appId;
		this.appSecret = appSecret;
	}

	/** The url the share links to. */
	public void d(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	/** Shares to the moments rather than to a friend. */
	public void d(boolean toCircle) {
		this.toCircle = toCircle;
	}

	/** Adds the platform to the share panel. */
	public void i() {
		Log.i("UmengShare", (toCircle ? "WeChat moments" : "WeChat") + " added for " + targetUrl);
	}
}
