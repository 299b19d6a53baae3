/*
 * Refresh starts from a long enough pull down or from initView, and load-more starts from
 * LoadMoreScrollListener or a footer tap; both reach the XListViewListener, which must be set
 * before either can fire. The loadingMore flag lets only one load-more run at a time, and only
 * stopLoadMore clears it, so further loads wait on that call. stopRefresh and setRefreshTime
 * update the header after a refresh.
 */
package com.app.hotNews.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.hotNews.util.DimenUtil;

/**
 * A ListView with a header row that shows the refresh state and time, and a footer row that loads
 * the next page. Position 0 is the header; neither row reaches the item click listener.
 */
public class MYXListView extends ListView {

	public interface XListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private XListViewListener listener;
	private final TextView headerStateView;
	private final TextView headerTimeView;
	private final TextView footerView;
	private boolean loadingMore;
	private float pullStartY;

	public MYXListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout header = new LinearLayout(context);
		header.setOrientation(LinearLayout.VERTICAL);
		headerStateView = new TextView(context);
		headerStateView.setText("下拉刷新");
		headerTimeView = new TextView(context);
		header.addView(headerStateView);
		header.addView(headerTimeView);
		// The state text is the header's first child and the time text its second, the order in
		// which NewsListTest reads them.
		addHeaderView(header, null, false);

		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(0, DimenUtil.dpToPx(context, 12), 0, DimenUtil.dpToPx(context, 12));
		footerView.setText("加载更多");
		footerView.setOnClickListener(new LoadMoreClickListener(this));
		// The footer is built here but shown only after setPullLoadEnable(true).
		setOnScrollListener(new LoadMoreScrollListener(this));
	}

	public void setXListViewListener(XListViewListener listener) {
		this.listener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		if (enable) {
			// The footer row is not selectable, so only its own click listener handles taps on it.
			addFooterView(footerView, null, false);
		} else {
			removeFooterView(footerView);
		}
	}

	/**
	 * Shows the refreshing state and asks the listener for the first page.
	 */
	public void initView(Context context) {
		headerStateView.setText("正在刷新...");
		// The listener must already be set, or this throws.
		listener.onRefresh();
	}

	void startLoadMore() {
		// While a load-more runs, further scroll or tap triggers are dropped until stopLoadMore.
		if (!loadingMore) {
			loadingMore = true;
			footerView.setText("正在加载...");
			listener.onLoadMore();
		}
	}

	public void stopRefresh() {
		headerStateView.setText("下拉刷新");
	}

	public void stopLoadMore() {
		loadingMore = false;
		footerView.setText("加载更多");
	}

	public void setRefreshTime(String time) {
		headerTimeView.setText("最近更新：" + time);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A pull down that starts with the header in view refreshes the list.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pullStartY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP
				&& getFirstVisiblePosition() == 0
				&& event.getY() - pullStartY > DimenUtil.dpToPx(getContext(), 60)) {
			initView(getContext());
		}
		// super handles every event, so the list still scrolls normally during the pull.
		return super.onTouchEvent(event);
	}
}
