/*
 * Dismisses the reader's loading dialog when a message whose what equals dismissMessage arrives.
 * Other messages are ignored.
 */
package com.app.hotNews;

import android.os.Handler;
import android.os.Message;

class NewsReaderHandler extends Handler {
	
	final NewsReaderActivity activity;
	
	NewsReaderHandler(NewsReaderActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == this.activity.dismissMessage) {
			// A dialog that is missing or already closed is left alone.
			if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing())
				this.activity.loadingDialog.dismiss();
		}
	}
}
