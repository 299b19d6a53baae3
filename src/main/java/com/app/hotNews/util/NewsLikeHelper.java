/*
 * Every getInstance call builds a new helper on the application context, so the helper never holds
 * an activity, but all helpers share the one news_likes file: a like written by one is seen by the
 * next, and ids never liked read as false.
 */
package com.app.hotNews.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Keeps the ids of the liked news in the app's preferences, so a like outlives a restart.
 */
public class NewsLikeHelper {

	private final SharedPreferences likes;

	private NewsLikeHelper(Context context) {
		likes = context.getSharedPreferences("news_likes", Context.MODE_PRIVATE);
	}

	public static NewsLikeHelper getInstance(Context context) {
		return new NewsLikeHelper(context.getApplicationContext());
	}

	public boolean isLiked(String newsId) {
		return likes.getBoolean(newsId, false);
	}

	public void like(String newsId, Activity activity) {
		// commit writes before returning, so a reader opened right after, as in NewsReaderTest,
		// already sees the like.
		likes.edit().putBoolean(newsId, true).commit();
		Toast.makeText(activity, "已赞", Toast.LENGTH_SHORT).show();
	}
}
