/*
 * Shows a splash screen with no title bar and starts the news list one second later. The splash
 * finishes itself as soon as it pauses.
 */
package com.app.hotNews;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.appex.news.R;
import com.umeng.analytics.f_2;

public class LaunchScreenActivity extends Activity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, which is why this runs first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
		//Android 4.1以下版本去掉状态栏
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
		  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);
		//延迟一秒后打开新闻列表
		new Handler().postDelayed(new LaunchNewsListRunnable(this), 1000);
		setContentView(R.layout.activity_launch_screen);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause drops the splash once the news list covers it, so the splash does not
		// stay on the back stack.
		finish();
		f_2.a(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		f_2.b(this);
	}
}
