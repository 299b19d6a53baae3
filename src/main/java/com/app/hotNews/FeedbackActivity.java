/*
 * Builds the feedback screen from its layout, keeps its text field in a package-visible field, and
 * hands this activity to the listener objects wired to the back and submit buttons.
 */
package com.app.hotNews;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.appex.news.R;

public class FeedbackActivity extends Activity {

	EditText feedbackContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);

		feedbackContent = (EditText) findViewById(R.id.feedbackContent);
		findViewById(R.id.feedbackBack).setOnClickListener(new FeedbackBackListener(this));
		findViewById(R.id.feedbackSubmit).setOnClickListener(new FeedbackSubmitListener(this, this));
	}
}
