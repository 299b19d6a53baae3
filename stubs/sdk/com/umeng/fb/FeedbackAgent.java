// Stand-in for Umeng feedback's FeedbackAgent (not served by any registry).
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {
	private final Conversation defaultConversation;

	public FeedbackAgent(Context context) {
		defaultConversation = new Conversation(context);
	}

	/** The default conversation. */
	public Conversation b() {
		return defaultConversation;
	}
}
