/*
 * Shows the settings list built by SettingListViewAdapter and sends row taps to
 * SettingsItemClickListener; its back icon closes the screen. Like the other screens, onPause
 * calls f_2.a and onResume calls f_2.b.
 */
package com.app.hotNews;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.hotNews.adapter.SettingListViewAdapter;
import com.appex.news.R;
import com.umeng.analytics.f_2;

public class SettingsActivity extends Activity {
	private ListView settingsList;
	private SettingListViewAdapter settingsAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		
		settingsList= (ListView)this.findViewById(R.id.settingListView);
		settingsAdapter=new SettingListViewAdapter(this);
		settingsList.setAdapter(settingsAdapter);
		
		// The activity is passed twice: once as the settings screen and once as the context used
		// to start other screens.
		settingsList.setOnItemClickListener(new SettingsItemClickListener(this,this));
		((ImageView) this.findViewById(R.id.home_detail_back)).setOnClickListener(new SettingsBackClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.settings, menu);
		// Returning true lets the inflated settings menu be shown.
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		f_2.a(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume(); 
		f_2.b(this);
	}
}
