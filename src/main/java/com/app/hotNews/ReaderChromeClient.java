/*
 * Passes web page load progress to the reader's progress bar and sends the reader's handler a
 * message when loading completes.
 */
package com.app.hotNews;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ReaderChromeClient extends WebChromeClient {

	final NewsReaderActivity activity;

	ReaderChromeClient(NewsReaderActivity instance) {
		this.activity = instance;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {

		this.activity.progressBar.setProgress(newProgress);
		// The bar hides from 99 on, but the dismiss message is sent only at exactly 100. For
		// example, a report of 99 hides the bar without dismissing the dialog.
		if (newProgress >= 99) {
			this.activity.progressBar
					.setVisibility(android.view.View.GONE);
		}

		if (newProgress == 100) {
			this.activity.handler
					.sendEmptyMessage(this.activity.dismissMessage);
		}
	}
}
