/*
 * Sends the text typed into the feedback screen through a new FeedbackAgent, confirms with a toast
 * and closes the screen.
 */
package com.app.hotNews;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.appex.news.R;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;

class FeedbackSubmitListener implements View.OnClickListener 
{
	final FeedbackActivity feedbackActivity;
	final Activity activity;
	
	FeedbackSubmitListener(FeedbackActivity feedbackActivity,Activity activity) {
		this.feedbackActivity=feedbackActivity;
		this.activity=activity;
	}
	
    @Override
    public void onClick(View v) {
        FeedbackAgent agent = new FeedbackAgent(this.activity);
        agent.b().a(this.feedbackActivity.feedbackContent.getText().toString());
        // The listener passed to a is null, so this method neither waits for a result nor checks
        // one before it shows the toast and finishes.
        agent.b().a((Conversation.SyncListener) null);
        Toast.makeText(this.activity, R.string.feedback_finish, Toast.LENGTH_LONG).show();
        feedbackActivity.finish();
    }
}
