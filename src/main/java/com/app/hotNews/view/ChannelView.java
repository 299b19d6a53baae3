package com.app.hotNews.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.app.hotNews.util.AssetReader;
import com.app.hotNews.util.DimenUtil;

import java.util.ArrayList;

/**
 * Horizontally scrolling strip of category tabs built from the "channel.json" asset. The
 * constructor parses the buttons, hands the same list to ChannelManager, lays each button out in a
 * horizontal LinearLayout and gives it a ChannelClickListener. selectChannel and selectChannelAt
 * update the shared selection and then scroll the chosen tab into view. setRelatedPager must be
 * called before a tab is clicked, because the listener moves that pager.
 */
public class ChannelView extends HorizontalScrollView {

	private int buttonSlotWidth;
	ViewPager relatedPager;
	private ArrayList<ChannelButton> buttons;

	public ChannelView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LinearLayout tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabsContainer.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		tabsContainer.setGravity(Gravity.CENTER_VERTICAL);
		this.addView(tabsContainer);

		buttons = ChannelButton.parseButtons(
				AssetReader.readAsset(context, "channel.json"), context);

		// Registering this exact list instance means ChannelManager's styling acts on the buttons
		// shown here.
		ChannelManager.getInstance().setChannels(buttons);

		int BUTTON_MIN_WIDTH_PIXELS = DimenUtil.dpToPx(context, 45);
		// The margin is in raw pixels while width and height go through dpToPx. It is applied on
		// both the left and the right of each button.
		int BUTTON_HORIZONTAL_MARGIN = 12;
		buttonSlotWidth = BUTTON_MIN_WIDTH_PIXELS + BUTTON_HORIZONTAL_MARGIN;

		for (ChannelButton b : buttons) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					BUTTON_MIN_WIDTH_PIXELS,
					DimenUtil.dpToPx(context, 25));
			layoutParams.setMargins(BUTTON_HORIZONTAL_MARGIN, 0,
					BUTTON_HORIZONTAL_MARGIN, 0);
			tabsContainer.addView(b, layoutParams);

			b.setOnClickListener(new ChannelClickListener(this, context));
		}
	}

	/**
	 * Scrolls only to the first button with this id. When no button matches, the selection is
	 * still updated but nothing scrolls.
	 */
	public void selectChannel(int cateId) {
		ChannelManager.getInstance().selectByCateId(cateId);
		for (int i = 0; i < buttons.size(); i++) {
			if (buttons.get(i).getCateId() == cateId) {
				scrollToButton(i);
				return;
			}
		}
	}

	/**
	 * The index must lie within the button list: ChannelManager skips a bad index, but
	 * scrollToButton reads the list directly.
	 */
	public void selectChannelAt(int index) {
		ChannelManager.getInstance().selectByIndex(index);
		scrollToButton(index);
	}

	// Scrolls just enough to bring the button fully into view, keeping a 12px margin.
	private void scrollToButton(int index) {
		ChannelButton ensureVisibleButton = buttons.get(index);

		// Example: with scrollX 0, width 300, and a button at x 280 with width 60, the right edge
		// 340 exceeds 300, so it scrolls to 280 + 60 + 12 - 300 = 52. A button already fully
		// visible causes no scroll.
		if (getScrollX() + getWidth() < ensureVisibleButton.getX()
				+ ensureVisibleButton.getWidth()) {
			scrollTo((int) ensureVisibleButton.getX()
					+ ensureVisibleButton.getWidth() + 12 - getWidth(), 0);
		} else if (ensureVisibleButton.getX() < getScrollX()) {
			scrollTo((int) ensureVisibleButton.getX() - 12, 0);
		}
	}

	public ViewPager getRelatedPager() {
		return relatedPager;
	}

	public void setRelatedPager(ViewPager relatedPager) {
		this.relatedPager = relatedPager;
	}

}
