// Stand-in for Umeng share's WeChat content (not served by any registry).
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;

public class WeiXinShareContent implements UMediaObject {
	String title;
	String text;
	String targetUrl;
	UMImage image;

	public void d(String title) {
		this.title = title;
	}

	public void a(String text) {
		this.text = text;
	}

	public void b(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void a(UMImage image) {
		this.image = image;
	}
}
