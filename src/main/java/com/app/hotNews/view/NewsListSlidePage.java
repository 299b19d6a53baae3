package com.app.hotNews.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.hotNews.adapter.NewsAdapter;
import com.app.hotNews.model.NewsItem;
import com.app.hotNews.util.DeviceIdUtil;
import com.app.hotNews.wiget.MYXListView;
import com.appex.news.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.umeng.analytics.f_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment page that shows one channel's news in a pull-to-refresh MYXListView. A pull-down calls
 * loadFirstPage, which resets paging and starts a RefreshTask. Reaching the bottom calls
 * onLoadMore, which advances pageNumber and starts a LoadMoreTask. Both clear loadedItems first.
 * applyLoadedItems then replaces the list contents with loadedItems, while appendItems adds a page
 * to the end. setHostContext must be called before the view is created, since the listeners,
 * tracking and network checks all use hostContext.
 */
public class NewsListSlidePage extends Fragment implements MYXListView.XListViewListener {
	Context hostContext;
	private MYXListView listView;
	private NewsAdapter newsAdapter;
	static final int REQUEST_REFRESH = 0;
	static final int REQUEST_LOAD_MORE = 1;
	private static final int REQUEST_INIT = 2;

	/**
	 * appendItems adds to this list and then calls notifyDataSetChanged, relying on the adapter
	 * having been bound to this same list.
	 */
	ArrayList<NewsItem> newsItems = new ArrayList<NewsItem>();
	/**
	 * Staging list that is cleared before each load; applyLoadedItems copies its contents into
	 * newsItems.
	 */
	ArrayList<NewsItem> loadedItems = new ArrayList<NewsItem>();
	private String channelName;
	Integer channelId;

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public void setHostContext(Context activity) {
		this.hostContext = activity;
	}

	public Context getHostContext() {
		return this.hostContext;
	}

	Handler uiHandler;

	@SuppressLint("HandlerLeak")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(
				R.layout.fragment_screen_slide_page, container, false);

		// The list view is looked up before the listeners and the handler are attached.
		// initListView runs last because it needs listView.
		listView = (MYXListView) rootView.findViewById(R.id.news_list_view);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);

		listView.setOnItemClickListener(new NewsItemClickListener(this));
		uiHandler = new UiHandler(this);
		initListView();
		return rootView;
	}

	@Override
	public void onRefresh() {
		EasyTracker.getInstance(hostContext).send(
				MapBuilder.createEvent("刷新新闻列表", "手动刷新-下拉刷新", null, null)
						.build());
		loadFirstPage();
	}

	@Override
	public void onLoadMore() {
		// pageNumber is an Integer that starts null, so loadFirstPage must have run before this.
		// It is incremented before the network check, so an offline attempt still advances it.
		pageNumber++;
		EasyTracker.getInstance(hostContext).send(
				MapBuilder.createEvent("加载下一页", "第" + pageNumber + "页", null,
						null).build());
		// The string returned by f_2.e for "isOpen_" plus the device id is passed unchanged to the
		// task.
		String isOpenObfuscation = f_2.e(
				hostContext,
				"isOpen_"
						+ DeviceIdUtil.getDeviceId(hostContext));
		loadedItems.clear();
		if (isNetworkAvailable()) {
			new LoadMoreTask(this, isOpenObfuscation).start();
		} else {
			Toast.makeText(hostContext, "网络连接异常，请检查网络", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * A fresh NewsAdapter is bound on each call, which resets the list view to the replaced items
	 * rather than appending to them.
	 */
	public void applyLoadedItems() {
		newsItems.clear();
		for (NewsItem item : loadedItems) {
			newsItems.add(item);
		}
		bindAdapter(newsItems);
		finishLoading();
	}

	protected void bindAdapter(List<NewsItem> newsItems) {
		newsAdapter = new NewsAdapter(hostContext, newsItems);
		listView.setAdapter(newsAdapter);
	}

	/**
	 * Even a null or empty page still notifies the adapter and stops the loading indicators.
	 * newsAdapter must already be bound by applyLoadedItems.
	 */
	public void appendItems(ArrayList<NewsItem> moreItems) {
		if (moreItems != null && moreItems.size() > 0) {
			for (NewsItem item : moreItems) {
				newsItems.add(item);
			}
		}
		newsAdapter.notifyDataSetChanged();
		finishLoading();
	}

	long lastRefreshTime;
	Integer pageNumber;

	public void loadFirstPage() {
		// Each first-page load records its start time and restarts paging at page 1.
		lastRefreshTime = new Date().getTime();
		pageNumber = 1;

		String isOpenObfuscation = f_2.e(
				hostContext,
				"isOpen_"
						+ DeviceIdUtil.getDeviceId(hostContext));

		if (loadedItems != null) {
			loadedItems.clear();
		}

		// When offline, only a toast is shown: no task starts, and this method does not stop the
		// refresh indicator.
		if (isNetworkAvailable()) {
			new RefreshTask(this, isOpenObfuscation).start();
		} else {
			Toast.makeText(hostContext.getApplicationContext(), "网络连接异常，请检查网络",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Stops both the refresh and the load-more indicators whichever load finished, then stamps the
	 * header with the current time.
	 */
	void finishLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(formatRefreshTime());
	}

	@SuppressLint("SimpleDateFormat")
	private String formatRefreshTime() {
		// The pattern gives month-day and 24-hour hour:minute, with no year or seconds.
		DateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
		return sdf.format(new Date(System.currentTimeMillis()));
	}

	public ArrayList<NewsItem> getNewsItems() {
		return newsItems;
	}

	public void setNewsItems(ArrayList<NewsItem> newsItems) {
		this.newsItems = newsItems;
	}

	/**
	 * Returns true only when there is an active network that reports isConnected and is in state
	 * CONNECTED. Any exception thrown on the way returns false.
	 */
	private boolean isNetworkAvailable() {
		try {
			ConnectivityManager connectMgr;

			if (null == hostContext) {
				connectMgr = (ConnectivityManager) hostContext
						.getSystemService(Context.CONNECTIVITY_SERVICE);
			} else {
				connectMgr = (ConnectivityManager) hostContext
						.getSystemService(Context.CONNECTIVITY_SERVICE);
			}
			if (null != connectMgr) {
				NetworkInfo networkInfo = connectMgr.getActiveNetworkInfo();
				if (networkInfo != null && networkInfo.isConnected()
						&& (networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
					return true;
				} else {
					return false;
				}
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * Restarts from the first page, exactly like a pull-to-refresh but without its tracking event.
	 */
	public void retryLoad() {
		loadFirstPage();
	}

	/**
	 * Delegates to MYXListView.initView with the host context set through setHostContext.
	 */
	public void initListView() {
		listView.initView(getHostContext());
	}

}
