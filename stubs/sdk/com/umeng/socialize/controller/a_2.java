// Stand-in for Umeng share's service factory (not served by any registry).
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.f;

public class a_2 {

	/** The share service for the given descriptor. */
	public static UMSocialService a(String descriptor, f type) {
		return new UMSocialService();
	}
}
