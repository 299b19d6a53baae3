/*
 * Receives the result of an account request made from the login screen: it always shows the
 * returned message there and closes the screen only when the account is accepted, so a rejected
 * login stays open for another try.
 */
package com.app.hotNews;

import android.widget.Toast;

import com.sohu.cyan.android.sdk.api.AccountListener;

class LoginAccountCallback implements AccountListener {

	final AppLoginClickListener clickListener;

	LoginAccountCallback(AppLoginClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onAccountResult(boolean accepted, String message) {
		Toast.makeText(clickListener.loginActivity, message, Toast.LENGTH_SHORT).show();
		if (accepted) {
			clickListener.loginActivity.finish();
		}
	}
}
