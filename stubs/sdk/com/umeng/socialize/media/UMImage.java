// Stand-in for Umeng share's image (not served by any registry): an image resource of the app.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage implements UMediaObject {
	final Context context;
	final int resourceId;

	public UMImage(Context context, int resourceId) {
		this.context = context;
		this.resourceId = resourceId;
	}
}
