/*
 * Covers the settings screen, the feedback screen it opens and the login screen. It checks the
 * options menu and the back icon. It sends feedback from the first settings row through to stored
 * text and a closed screen. It checks that login sends the account only once both fields are
 * filled.
 */
package com.app.hotNews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.appex.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void settingsInflateItsMenuAndItsBackIconCloses() {
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		// The menu inflates, and the back icon then finishes the screen.
		assertTrue(settings.onCreateOptionsMenu(new RoboMenu(settings)));
		settings.findViewById(R.id.home_detail_back).performClick();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void feedbackFromSettingsIsHandedToTheAgentAndCloses() {
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		ListView options = (ListView) settings.findViewById(R.id.settingListView);
		// Row 0 is the feedback entry, and tapping it starts FeedbackActivity.
		assertEquals("意见反馈", options.getAdapter().getItem(0));
		options.performItemClick(options.getChildAt(0), 0, 0);
		Intent opened = shadowOf(settings).getNextStartedActivity();
		assertEquals(FeedbackActivity.class.getName(), opened.getComponent().getClassName());

		// The feedback screen is built from the very intent that settings produced.
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
		((EditText) feedback.findViewById(R.id.feedbackContent)).setText("希望增加夜间模式");
		feedback.findViewById(R.id.feedbackSubmit).performClick();
		assertEquals(feedback.getString(R.string.feedback_finish), ShadowToast.getTextOfLatestToast());
		assertTrue(feedback.isFinishing());
		// The submitted text is found in shared preferences under reply_0, and the screen has
		// already toasted and finished.
		assertEquals("希望增加夜间模式", RuntimeEnvironment.getApplication()
				.getSharedPreferences("umeng_feedback", Context.MODE_PRIVATE).getString("reply_0", null));

		// A fresh feedback screen closes from its back button without a submit.
		feedback = Robolectric.setupActivity(FeedbackActivity.class);
		feedback.findViewById(R.id.feedbackBack).performClick();
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void loginSendsTheAccountOnlyWithBothFieldsFilled() {
		AppLoginActivity login = Robolectric.setupActivity(AppLoginActivity.class);
		((EditText) login.findViewById(R.id.appUserName)).setText("reader");
		login.findViewById(R.id.appLogin).performClick();
		// With only the user name filled, no toast is shown and the screen stays open.
		assertNull(ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());

		((EditText) login.findViewById(R.id.appPassword)).setText("secret");
		login.findViewById(R.id.appLogin).performClick();
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		// With both fields filled, the success message shows and the screen closes, as
		// LoginAccountCallback does for an accepted account.
		assertTrue(login.isFinishing());
	}
}
