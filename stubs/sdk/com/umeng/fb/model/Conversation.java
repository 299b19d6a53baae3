// Stand-in for Umeng feedback's Conversation (not served by any registry): with no feedback
// server, a sync keeps the user's replies on the device, in the preferences "umeng_feedback"
// (reply_0, reply_1, ... and their count).
package com.umeng.fb.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

	public interface SyncListener {
		void onSynced();
	}

	private final SharedPreferences store;
	private final List<String> unsentReplies = new ArrayList<String>();

	public Conversation(Context context) {
		store = context.getSharedPreferences("umeng_feedback", Context.MODE_PRIVATE);
	}

	/** Adds the user's reply. */
	public void a(String reply) {
		unsentReplies.add(reply);
	}

	/** Syncs the replies; a listener that is not null is told. */
	public void a(SyncListener listener) {
		int count = store.getInt("count", 0);
		SharedPreferences.Editor editor = store.edit();
		for (String reply : unsentReplies) {
			editor.putString("reply_" + count++, reply);
		}
		editor.putInt("count", count).commit();
		unsentReplies.clear();
		if (listener != null) {
			listener.onSynced();
		}
	}
}
