package com.app.hotNews.view;

import java.util.ArrayList;

/**
 * Single shared holder of the channel button list and of the currently selected button. Selection
 * changes restyle every button in the list.
 */
public class ChannelManager {

	private ChannelButton selectedButton;
	private ArrayList<ChannelButton> channels;

	public ArrayList<ChannelButton> getChannels() {
		return channels;
	}

	public void setChannels(ArrayList<ChannelButton> channels) {
		this.channels = channels;
	}

	private static ChannelManager instance = null;

	/**
	 * Created lazily on the first call; ChannelView and ChannelClickListener reach the same
	 * instance through this method.
	 */
	public static ChannelManager getInstance() {
		if (instance == null) {
			instance = new ChannelManager();
		}
		return instance;
	}

	/**
	 * Every button is restyled as unselected first, then matching ones are highlighted. If several
	 * buttons share the id, the last one becomes selectedButton. If none match, all stay plain and
	 * selectedButton keeps its old value. The Integer id is unboxed for the comparison.
	 */
	public void selectByCateId(int cateId) {
		if (channels != null) {

			for (ChannelButton b : channels) {
				b.applyUnselectedStyle();
			}

			for (ChannelButton b : channels) {
				if (b.getCateId() == cateId) {
					b.applySelectedStyle();
					selectedButton = b;
				}
			}

		}
	}

	/**
	 * Compares by reference and falls back to 0 when the selected button is not in the list.
	 */
	public int getSelectedIndex() {
		int result = 0;
		for (int i = 0; i < channels.size(); i++) {
			if (channels.get(i) == selectedButton) {
				result = i;
				break;
			}
		}
		return result;
	}

	/**
	 * An out-of-range index, or an unset list, is ignored without any change.
	 */
	public void selectByIndex(int index) {
		if (channels != null) {
			if (index >= 0 && index < channels.size()) {
				selectByCateId(channels.get(index).getCateId());
			}
		}
	}

}
