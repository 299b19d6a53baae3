// Stand-in for Sohu Cyan's comment screen (not served by any registry): no comment server is
// here, so it shows the topic it was opened for.
package com.sohu.cyan.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class CyanCommentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView topic = new TextView(this);
		topic.setText(getIntent().getStringExtra("topicTitle") + "\n"
				+ getIntent().getStringExtra("topicUrl") + "\n"
				+ getIntent().getStringExtra("topicSourceId"));
		setContentView(topic);
	}
}
