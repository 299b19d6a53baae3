/*
 * Shows the login layout and passes clicks on its login button to an AppLoginClickListener, which
 * reads the input fields back through this activity.
 */
package com.app.hotNews;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.appex.news.R;

public class AppLoginActivity extends Activity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_login_layout);
        
        Button loginButton = (Button)findViewById(R.id.appLogin);
        loginButton.setOnClickListener(new AppLoginClickListener(this));
	}
}
