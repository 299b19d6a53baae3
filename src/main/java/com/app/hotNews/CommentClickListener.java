/*
 * Opens the Cyan comment screen for the article shown in a NewsReaderActivity, passing its url,
 * news id and title as the topic extras.
 */
package com.app.hotNews;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sohu.cyan.android.sdk.activity.CyanCommentActivity;

class CommentClickListener implements View.OnClickListener {

	final NewsReaderActivity activity;
	
	CommentClickListener(NewsReaderActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent();
			intent.setClass(this.activity.activity, CyanCommentActivity.class);
			intent.putExtra("topicUrl", this.activity.url);
			intent.putExtra("topicSourceId", this.activity.newsId);
			intent.putExtra("topicTitle", this.activity.title);
			this.activity.activity.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(this.activity.activity, e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

}
