/*
 * Feeds every touch to a gesture detector before the normal WebView handling.
 */
package com.app.hotNews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * The reader's web view. It fills the screen, so it hands its touches to a GestureDetector on the
 * reader activity that holds it, whose onFling closes the reader on a horizontal swipe.
 */
public class NewsReaderWebView extends WebView {
	private final GestureDetector gestureDetector;

	public NewsReaderWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The cast throws ClassCastException unless the view is inflated in a context that
		// implements OnGestureListener.
		gestureDetector = new GestureDetector(context,
				(GestureDetector.OnGestureListener) context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector's result is ignored and super still runs, so the page keeps scrolling and
		// taking taps while a fling is also seen.
		gestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}
}
