package com.app.hotNews.view;

import android.content.Context;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Click handler shared by the channel tabs. It first sends an app-view hit through EasyTracker,
 * then makes the clicked category the selection and moves the linked pager to it.
 */
class ChannelClickListener implements View.OnClickListener {
	final ChannelView channelView;
	final Context context;

	ChannelClickListener(ChannelView channelView, Context context) {
		this.channelView = channelView;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		// The "&cd" screen-name field is set before the hit is sent, so the app-view hit carries a
		// fixed prefix plus this tab's category name. The view must be a ChannelButton because of
		// the cast.
		EasyTracker.getInstance(context).set("&cd",
				"列表页-" + ((ChannelButton) v).getCateName());
		EasyTracker.getInstance(context).send(
				MapBuilder.createAppView().build());

		Integer cateId = ((ChannelButton) v).getCateId();
		// selectChannel updates ChannelManager's selected button first, so getSelectedIndex
		// already reflects this click. Passing false to setCurrentItem switches pages without the
		// smooth scroll, and relatedPager must have been set on the ChannelView.
		channelView.selectChannel(cateId);
		channelView.getRelatedPager().setCurrentItem(
				ChannelManager.getInstance().getSelectedIndex(), false);
	}
}
