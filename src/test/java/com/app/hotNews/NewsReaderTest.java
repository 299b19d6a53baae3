/*
 * Opens the reader the way the news list does, with url, title and newsID extras. It checks that
 * the page loads and that the progress bar hides at 100. It checks the three ways to close the
 * reader, that a like is kept per news id, that share opens a chooser and logs its event, and that
 * comment opens the comment screen on the same topic.
 */
package com.app.hotNews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.appex.news.R;
import com.sohu.cyan.android.sdk.activity.CyanCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NewsReaderTest {

	static NewsReaderActivity openReader(String newsId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsReaderActivity.class)
				.putExtra("url", "https://news.example.com/1/101").putExtra("title", "高铁新线开通")
				.putExtra("newsID", newsId);
		// Each call builds a fresh reader, so later checks see only what earlier readers stored.
		return Robolectric.buildActivity(NewsReaderActivity.class, intent).setup().get();
	}

	@Test
	public void readerLoadsTheUrlAndClosesByBackButtonIconAndSwipe() {
		NewsReaderActivity reader = openReader("101");
		WebView webView = (WebView) reader.findViewById(R.id.webView);
		assertEquals("https://news.example.com/1/101", shadowOf(webView).getLastLoadedUrl());
		View progress = reader.findViewById(R.id.loadingProgress);
		assertEquals(View.VISIBLE, progress.getVisibility());
		// The chrome client is driven by hand, and a progress of 100 hides the progress view.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, progress.getVisibility());

		// Both the back button and the back icon finish the reader.
		reader.findViewById(R.id.home_detail_btn_back).performClick();
		assertTrue(reader.isFinishing());
		reader = openReader("101");
		reader.findViewById(R.id.home_detail_back).performClick();
		assertTrue(reader.isFinishing());

		reader = openReader("101");
		webView = (WebView) reader.findViewById(R.id.webView);
		webView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
		webView.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 200, 102, 0));
		// A fast left swipe of 240 px with a 4 px vertical drift reaches the detector in
		// NewsReaderWebView, and its fling closes the reader.
		webView.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 60, 104, 0));
		assertTrue(reader.isFinishing());
	}

	@Test
	public void likeIsKeptAndDisablesTheButton() {
		NewsReaderActivity reader = openReader("101");
		assertTrue(reader.findViewById(R.id.btnGood).isEnabled());
		reader.findViewById(R.id.btnGood).performClick();
		assertFalse(reader.findViewById(R.id.btnGood).isEnabled());
		// A new reader on the same id reads the stored like and starts disabled, while a different
		// id starts enabled.
		assertFalse(openReader("101").findViewById(R.id.btnGood).isEnabled());
		assertTrue(openReader("102").findViewById(R.id.btnGood).isEnabled());
	}

	@Test
	public void shareSendsItsEventAndOpensTheChooserWithTitleAndUrl() {
		NewsReaderActivity reader = openReader("101");
		reader.findViewById(R.id.btnFav).performClick();
		Intent chooser = shadowOf(reader).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text is the title, a space, then the link.
		assertEquals("高铁新线开通 https://news.example.com/1/101", send.getStringExtra(Intent.EXTRA_TEXT));
		// The share event is found in the log under the EasyTracker tag, carrying both the event
		// name and the title.
		assertTrue(ShadowLog.getLogsForTag("EasyTracker").stream()
				.anyMatch(log -> log.msg.contains("分享新闻") && log.msg.contains("高铁新线开通")));
	}

	@Test
	public void commentOpensTheCommentScreenOnTheTopic() {
		NewsReaderActivity reader = openReader("101");
		reader.findViewById(R.id.btnComment).performClick();
		Intent comment = shadowOf(reader).getNextStartedActivity();
		assertEquals(CyanCommentActivity.class.getName(), comment.getComponent().getClassName());
		// The comment screen gets the link, the id and the title as its topic.
		assertEquals("https://news.example.com/1/101", comment.getStringExtra("topicUrl"));
		assertEquals("101", comment.getStringExtra("topicSourceId"));
		assertEquals("高铁新线开通", comment.getStringExtra("topicTitle"));
	}
}
