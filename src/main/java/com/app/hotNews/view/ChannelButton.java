/*
 * Android button that stands for one news category tab and carries its category id and name.
 * parseButtons turns a JSON array of objects with "CategoryName" and "CategoryId" keys into a list
 * of such buttons, each built through createButton and given a transparent background.
 * applySelectedStyle and applyUnselectedStyle switch between the highlighted and the plain look,
 * and ChannelManager calls them when the selection changes.
 */
package com.app.hotNews.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import com.appex.news.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelButton extends Button {

	public ChannelButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChannelButton(Context context) {
		super(context);
	}

	private Integer cateId;
	private String cateName;

	/**
	 * Sets the label and category id but not cateName, so callers that need the name (as
	 * parseButtons does) must call setCateName as well.
	 */
	public static ChannelButton createButton(Context context,
			String categoryName, Integer categoryId) {
		ChannelButton channelButton = new ChannelButton(context);
		channelButton.setText(categoryName);
		channelButton.setCateID(categoryId);
		channelButton.setGravity(Gravity.CENTER);
		channelButton.setPadding(0, 1, 0, 0);
		return channelButton;
	}

	public static ArrayList<ChannelButton> parseButtons(String channelsJson,
			Context context) {
		ArrayList<ChannelButton> channelButtons = new ArrayList<ChannelButton>();
		try {
			// A JSONException from malformed text or a missing key ends parsing early, and the
			// buttons built so far are still returned. For example, if the third object lacks
			// "CategoryId", a list of two buttons comes back.
			JSONArray jsonArray = new JSONArray(channelsJson);
			for (int index = 0; index < jsonArray.length(); index++) {
				JSONObject jobj = jsonArray.getJSONObject(index);
				String categoryName = jobj.getString("CategoryName");
				int categoryId = jobj.getInt("CategoryId");
				ChannelButton newChannel = createButton(context, categoryName,
						categoryId);
				newChannel.setCateName(categoryName);
				// A transparent background is the same look applyUnselectedStyle gives, so every
				// parsed tab starts out unselected.
				newChannel.setBackgroundColor(Color.TRANSPARENT);
				channelButtons.add(newChannel);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return channelButtons;
	}

	public void applySelectedStyle() {
		this.setBackgroundResource(R.drawable.channel_btn_corners);
		this.setTextColor(Color.WHITE);
	}

	public void applyUnselectedStyle() {
		this.setBackgroundColor(Color.TRANSPARENT);
		this.setTextColor(Color.GRAY);
	}

	public Integer getCateId() {
		return cateId;
	}

	public void setCateID(Integer cateId) {
		this.cateId = cateId;
	}

	public String getCateName() {
		return cateName;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

}
