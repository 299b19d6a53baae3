/*
 * Records a like for the reader's current news id through NewsLikeHelper, then disables the like
 * button so this screen cannot send the same like again.
 */
package com.app.hotNews;

import android.view.View;

import com.app.hotNews.util.NewsLikeHelper;

class LikeClickListener implements View.OnClickListener {

	final NewsReaderActivity activity;
	
	LikeClickListener(NewsReaderActivity instance){
		this.activity=instance;
	}
	
	@Override
	public void onClick(View v) {
		NewsLikeHelper.getInstance(this.activity.activity).like(this.activity.newsId, this.activity.activity);
		this.activity.likeButton.setEnabled(false);
	}

}
