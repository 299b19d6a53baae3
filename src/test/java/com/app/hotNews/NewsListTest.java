/*
 * Checks the news list screen end to end against a stub news server started before each test and
 * stopped after it. Loads run on background threads and report through the main looper, so waitFor
 * idles that looper while polling. The tests cover the launch delay and channel highlighting, page
 * loads, refresh, load-more and failure. They also cover the no-network case, opening the reader
 * from a tap, a link or a push, the back press and the settings button. Texts are read from real
 * views, and requests are counted from what the server recorded.
 */
package com.app.hotNews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.hotNews.view.ChannelButton;
import com.app.hotNews.view.ChannelManager;
import com.app.hotNews.view.NewsListSlidePage;
import com.appex.news.R;
import com.umeng.analytics.f_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import newsserver.StubNewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest {
	StubNewsServer server;

	@Before
	public void startServer() throws Exception {
		server = new StubNewsServer(RuntimeEnvironment.getApplication().getString(R.string.news_server_url));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds, while background loads go on. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Up to 500 rounds of 10 ms, about five seconds, each idling the main looper so messages
		// posted by background tasks get handled; the final assert makes a timeout fail the test.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	static ActivityController<NewsListActivity> startNewsList(Intent intent) throws InterruptedException {
		// A null intent is accepted, which the tests use for a plain launch.
		ActivityController<NewsListActivity> controller = Robolectric.buildActivity(NewsListActivity.class, intent).setup();
		NewsListActivity activity = controller.get();
		// The wait covers both slidePages being built and page one of the first channel having
		// arrived.
		waitFor(() -> activity.slidePages != null && !firstPage(activity).getNewsItems().isEmpty());
		return controller;
	}

	static NewsListSlidePage firstPage(NewsListActivity activity) {
		return activity.slidePages.get(0);
	}

	static ListView listOf(NewsListSlidePage page) {
		return (ListView) page.getView().findViewById(R.id.news_list_view);
	}

	static List<String> texts(View view, List<String> into) {
		// Collects TextView texts depth first, so a header's children come in their added order.
		if (view instanceof TextView) {
			into.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), into);
			}
		}
		return into;
	}

	static List<String> titles(NewsListSlidePage page) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < page.getNewsItems().size(); i++) {
			titles.add(page.getNewsItems().get(i).getTitle());
		}
		return titles;
	}

	int requestsFor(String query) {
		int count = 0;
		// Counts recorded requests whose text starts with the query, such as
		// CategoryId=1&PageIndex=1 for the page-one fetch of channel 1, taken over a copy of the
		// list.
		for (String request : new ArrayList<String>(server.requests)) {
			count += request.startsWith(query) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void launchScreenOpensNewsListAfterASecondAndFinishesWhenPaused() {
		ActivityController<LaunchScreenActivity> controller = Robolectric.buildActivity(LaunchScreenActivity.class).setup();
		LaunchScreenActivity launchScreen = controller.get();
		// Nothing is started before the clock moves.
		assertNull(shadowOf(launchScreen).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(NewsListActivity.class.getName(),
				shadowOf(launchScreen).getNextStartedActivity().getComponent().getClassName());
		// Pausing alone finishes the launch screen, so going back never returns to it.
		controller.pause();
		assertTrue(launchScreen.isFinishing());
	}

	@Test
	public void channelBarHighlightsFirstThenTappedAndSwipedChannels() throws Exception {
		NewsListActivity activity = startNewsList(null).get();
		List<ChannelButton> channels = ChannelManager.getInstance().getChannels();
		// Six channels, the first one highlighted white at start.
		assertEquals(6, channels.size());
		assertEquals("头条", channels.get(0).getText().toString());
		assertEquals(Color.WHITE, channels.get(0).getCurrentTextColor());

		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		// A tap moves the pager to that channel and swaps the highlight.
		channels.get(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(Color.WHITE, channels.get(2).getCurrentTextColor());
		assertEquals(Color.GRAY, channels.get(0).getCurrentTextColor());

		// A pager change made without a tap also moves the highlight and updates currentPage.
		pager.setCurrentItem(4);
		assertEquals(Color.WHITE, channels.get(4).getCurrentTextColor());
		assertEquals(4, (int) activity.currentPage);
	}

	@Test
	public void eachPageListsPageOneOfItsChannel() throws Exception {
		NewsListActivity activity = startNewsList(null).get();
		// Page one holds exactly one server page of items, all of whose titles are on screen.
		assertEquals(StubNewsServer.PAGE_SIZE, firstPage(activity).getNewsItems().size());
		List<String> shown = texts(listOf(firstPage(activity)), new ArrayList<String>());
		assertTrue(shown.containsAll(titles(firstPage(activity))));
		assertTrue(shown.contains("国内高铁新线今日开通运营"));
		// The second channel's page loads on its own, so it is awaited rather than assumed.
		waitFor(() -> titles(activity.slidePages.get(1)).contains("社区食堂让老人吃上热乎饭"));
	}

	@Test
	public void pullingDownAndRefreshButtonReloadPageOneAndShowTheTime() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// A zone where it is now past noon, where a 12-hour clock would show the wrong hour.
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		// Example: at 03 UTC the zone is GMT+11 and local time is 14; at 20 UTC it is GMT-6, again
		// 14. The + is added only for a non-negative offset because a negative number carries its
		// own sign. The hour may roll to 15 during the test, so the pattern below allows 14 or 15.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (14 - utcHour >= 0 ? "+" : "") + (14 - utcHour)));
		try {
			ActivityController<NewsListActivity> controller = startNewsList(null);
			NewsListActivity activity = controller.get();
			ListView list = listOf(firstPage(activity));
			long now = SystemClock.uptimeMillis();
			list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
			// A 290 px pull from y=10 to y=300 with row 0 visible clears MYXListView's threshold.
			list.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 300, 0));
			// The refreshing text shows at once, before the fetch returns.
			assertTrue(texts(list, new ArrayList<String>()).contains("正在刷新..."));
			// Two, because start-up already made the first page-one request.
			waitFor(() -> requestsFor("CategoryId=1&PageIndex=1") == 2);
			waitFor(() -> texts(list, new ArrayList<String>()).contains("下拉刷新"));
			// Index 1 is the header's time text, the second TextView in depth-first order after
			// the state text.
			String time = texts(list, new ArrayList<String>()).get(1);
			// 14 or 15 in the hour field proves a 24-hour clock.
			assertTrue(time, time.matches("最近更新：\\d\\d-\\d\\d 1[45]:\\d\\d"));

			activity.findViewById(R.id.btnRefresh).performClick();
			waitFor(() -> requestsFor("CategoryId=1&PageIndex=1") == 3);

			// Turning the device keeps the screen and its pages, so the button still works.
			Configuration landscape = new Configuration(activity.getResources().getConfiguration());
			landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
			// The page-one count keeps rising after the change, which shows the refresh button and
			// its page still work.
			controller.configurationChange(landscape);
			// controller.get returns the activity in use after the change.
			controller.get().findViewById(R.id.btnRefresh).performClick();
			waitFor(() -> requestsFor("CategoryId=1&PageIndex=1") == 4);
		} finally {
			// The default zone is process-wide, so it is restored for the tests that follow.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void reachingTheEndAndTheFooterAppendTheNextPage() throws Exception {
		NewsListActivity activity = startNewsList(null).get();
		ListView list = listOf(firstPage(activity));
		// An idle scroll at the end of the list triggers the next page.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// Seven items means page 2 was appended, not swapped in.
		waitFor(() -> firstPage(activity).getNewsItems().size() == 7);
		assertEquals("多所高校公布寒假时间", firstPage(activity).getNewsItems().get(6).getTitle());
		assertEquals(1, requestsFor("CategoryId=1&PageIndex=2"));

		// The last position is the footer; its click asks for page 3, which shows that the page
		// number moved on and that loadingMore was cleared after the first append.
		list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
		waitFor(() -> requestsFor("CategoryId=1&PageIndex=3") == 1);
	}

	@Test
	public void aFailedLoadKeepsTheListAndSaysSo() throws Exception {
		NewsListActivity activity = startNewsList(null).get();
		List<String> before = titles(firstPage(activity));
		// With the server gone, the next fetch throws inside RefreshTask and the exception rides
		// back in the message.
		server.stop();
		activity.findViewById(R.id.btnRefresh).performClick();
		waitFor(() -> "加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
		// The old items stay and the header is back to its idle text.
		assertEquals(before, titles(firstPage(activity)));
		assertTrue(texts(listOf(firstPage(activity)), new ArrayList<String>()).contains("下拉刷新"));
	}

	@Test
	public void withNoConnectionTheMessageShowsAndNothingIsFetched() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// No active network at all.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		Robolectric.buildActivity(NewsListActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("网络连接异常，请检查网络", ShadowToast.getTextOfLatestToast());
		// The message shows and no request reaches the server.
		assertTrue(server.requests.isEmpty());
	}

	@Test
	public void tappingANewsItemOpensTheReaderOnIt() throws Exception {
		NewsListActivity activity = startNewsList(null).get();
		ListView list = listOf(firstPage(activity));
		// With the header at position 0, position 2 is the second news item.
		list.performItemClick(list.getChildAt(2), 2, 0);
		Intent reader = shadowOf(activity).getNextStartedActivity();
		assertEquals(NewsReaderActivity.class.getName(), reader.getComponent().getClassName());
		assertEquals("https://news.example.com/1/102", reader.getStringExtra("url"));
		assertEquals("多地迎来今冬首场降雪", reader.getStringExtra("title"));
		assertEquals("102", reader.getStringExtra("newsID"));
	}

	@Test
	public void aWebLinkOpensTheReaderOnceOnIt() throws Exception {
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example.com/page"));
		ActivityController<NewsListActivity> controller = startNewsList(view);
		NewsListActivity activity = controller.get();
		Intent reader = shadowOf(activity).getNextStartedActivity();
		assertEquals("https://news.example.com/page", reader.getStringExtra("url"));
		assertEquals("网页浏览", reader.getStringExtra("title"));
		// A pause and resume must not start the reader again.
		controller.pause().resume();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aPushOpensTheReaderOnceOnIt() throws Exception {
		Intent push = new Intent().putExtra("url", "https://news.example.com/push")
				.putExtra("title", "推送新闻").putExtra("id", "900");
		ActivityController<NewsListActivity> controller = startNewsList(push);
		NewsListActivity activity = controller.get();
		Intent reader = shadowOf(activity).getNextStartedActivity();
		assertEquals("https://news.example.com/push", reader.getStringExtra("url"));
		assertEquals("推送新闻", reader.getStringExtra("title"));
		assertEquals("900", reader.getStringExtra("newsID"));
		// The push path also marks the reader as opened from a push.
		assertTrue(reader.getBooleanExtra("fromPush", false));
		controller.pause().resume();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void firstBackPressAsksForASecond() throws Exception {
		NewsListActivity activity = startNewsList(null).get();
		activity.onBackPressed();
		assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
		// A single back press only shows the toast and keeps the screen open.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void onlineParametersReloadTheCurrentPage() throws Exception {
		NewsListActivity activity = startNewsList(null).get();
		f_2.d(activity);
		// After calling f_2.d with the activity, the test waits for a second page-one request.
		waitFor(() -> requestsFor("CategoryId=1&PageIndex=1") == 2);
	}

	@Test
	public void theSettingsButtonOpensSettings() throws Exception {
		NewsListActivity activity = startNewsList(null).get();
		activity.findViewById(R.id.btnSetting).performClick();
		assertEquals(SettingsActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
