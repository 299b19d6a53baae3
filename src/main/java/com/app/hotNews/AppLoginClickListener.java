/*
 * Runs when the login button is clicked: reads the username and password fields from the login
 * activity. If both pass the j.a check, it builds a fixed AccountInfo and hands it to the Cyan
 * SDK, with a LoginAccountCallback to receive the result.
 */
package com.app.hotNews;

import android.view.View;
import android.widget.EditText;

import com.appex.news.R;
import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.entity.AccountInfo;

class AppLoginClickListener implements View.OnClickListener {

	final AppLoginActivity loginActivity;
	
	AppLoginClickListener(AppLoginActivity activity){
		this.loginActivity=activity;
	}
	
	@Override
	public void onClick(View v) {
		EditText usernameEdit = (EditText)loginActivity.findViewById(R.id.appUserName);
		EditText passwordEdit = (EditText)loginActivity.findViewById(R.id.appPassword);
		String username = usernameEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		// Both strings must pass j.a; if either fails, the click does nothing and shows nothing.
		if (com.sohu.cyan.android.sdk.a.j.a(username) && com.sohu.cyan.android.sdk.a.j.a(password)) {
			//调用接口示例
			AccountInfo accountInfo = new AccountInfo(); 
			accountInfo.isv_refer_id="10001" ;
			accountInfo.nickname = "testuser";
			accountInfo.img_url = "http://assets.changyan.sohu.com/upload/asset/scs/images/pic/pic42_null.gif";
			CyanSdk.getInstance(loginActivity).setAccountInfo(accountInfo,new LoginAccountCallback(this)); 
		}
	}
}
