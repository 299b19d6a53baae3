// Stand-in for Sohu Cyan's SDK configuration (not served by any registry).
package com.sohu.cyan.android.sdk.api;

public class Config {

	public static class Comment {
		public String anonymous_token;
	}

	public final Comment comment = new Comment();
}
