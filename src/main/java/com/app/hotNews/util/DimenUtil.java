package com.app.hotNews.util;

import android.content.Context;

public class DimenUtil {

	public static int dpToPx(Context context, int dp) {
		// Adding 0.5 before the cast rounds to nearest: 7 dp at density 1.5 is 10.5, plus 0.5
		// gives 11 px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
