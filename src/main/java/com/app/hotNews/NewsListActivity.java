/*
 * Hosts the news list as a pager with one NewsListSlidePage per ChannelManager channel, kept in
 * step with a ChannelView strip. The adapter stores each page it creates in slidePages at that
 * page's position, and the page change listener writes currentPage; the refresh paths read both so
 * that only the visible page reloads. On resume it opens NewsReaderActivity for a url from a VIEW
 * intent or from intent extras, once per url. Exiting takes two back presses within two seconds.
 */
package com.app.hotNews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.Toast;

import com.app.hotNews.util.LogoPromptHelper;
import com.app.hotNews.view.ChannelManager;
import com.app.hotNews.view.ChannelView;
import com.app.hotNews.view.NewsListSlidePage;
import com.appex.news.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.umeng.analytics.f_2;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;

public class NewsListActivity extends FragmentActivity implements View.OnClickListener{

	/**
	 * Fragments indexed by pager position. Slots not yet created hold null, so readers must check
	 * the size and check for null before use.
	 */
	ArrayList<NewsListSlidePage> slidePages;
	
	private ViewPager pager;
	private PagerAdapter pagerAdapter;
	ChannelView channelView;
	
	public static boolean sessionStarted =false;
	
	private long lastBackPressTime = 0;
	private int selectedChannelIndex=0;
	/**
	 * Position of the visible page. NewsListPageChangeListener writes it and the refresh paths
	 * read it; it starts at 0 to match the pager's first page.
	 */
	Integer currentPage = 0;
	

	private ArrayList<String> handledUrls;
	Context appContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 切换动画
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, R.anim.slide_left_in);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home);
		f_2.a(60000L);
		
		new LogoPromptHelper(this,R.drawable.logo).show();
		handledUrls = new ArrayList<String>();
		PushAgent.getInstance(this).enable();
		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new NewsPagerAdapter(getSupportFragmentManager(),this);
		pager.setAdapter(pagerAdapter);
		pager.setOffscreenPageLimit(3);
		pager.setOnPageChangeListener(new NewsListPageChangeListener(this));
		
		channelView = (ChannelView)findViewById(R.id.channelView);
		channelView.setRelatedPager(pager);
		
		UmengUpdateAgent.c(this);
		f_2.d(this);
		f_2.a(new NewsListRefreshCallback(this));  
		
		// The analytics calls in onStart and RefreshClickListener read appContext, so it must be
		// set here, before onStart runs.
		appContext = this;
		selectCurrentChannel();
		ImageButton settingButton = (ImageButton) findViewById(R.id.btnSetting);
		settingButton.setOnClickListener(new OpenSettingsClickListener(this));
		ImageButton refreshButton = (ImageButton)findViewById(R.id.btnRefresh);
		refreshButton.setOnClickListener(new RefreshClickListener(this));
	}
	
	/**
	 * Creates one NewsListSlidePage per channel on demand and records it in slidePages at its
	 * position, so other classes can find the page the pager is showing.
	 */
	private class NewsPagerAdapter extends FragmentStatePagerAdapter {
		  private Context context;
		  public NewsPagerAdapter(FragmentManager fm,Context context) {
		    super(fm);
		    this.context=context;
		  }
		  @Override
		    public Fragment getItem(int i) {
		      NewsListSlidePage fragment = new NewsListSlidePage();
		      fragment.setHostContext(this.context);
		      fragment.setChannelId(ChannelManager.getInstance().getChannels().get(i).getCateId());
		      Log.e("side cate" , ""+fragment.getChannelId());
		      fragment.setChannelName(ChannelManager.getInstance().getChannels().get(i).getCateName());
		      if(slidePages==null)
	    	  {
		    	  slidePages=new ArrayList<NewsListSlidePage>();
	    	  }
		      // Pads the list with nulls up to index i. For example, with size 1 and i equal to 3,
		      // nulls are added at 1 and 2, so the fragment below lands exactly at index 3.
		      while(slidePages.size()<i)
		      {
					slidePages.add(slidePages.size(),null);

		      }

		      Log.e("add position",""+i);

		      // 页面被重新创建时替换原位置，保持下标与页面位置一致
		      if(slidePages.size()>i)
		      {
		    	  slidePages.set(i,fragment);
		      }
		      else
		      {
		    	  slidePages.add(i,fragment);
		      }
		      return fragment;
		    }

		  @Override
		    public int getCount() {
		      return ChannelManager.getInstance().getChannels().size();
		    }
		}
	 
	private void selectCurrentChannel() {
 		channelView.selectChannelAt(selectedChannelIndex);
 	}
	
	@Override
	public void onClick(View view) {
	}
	
 
	@Override
	protected void onStart() {
		super.onStart();
		// Sends a launch-source event every time the activity becomes visible, not only on the
		// first launch.
		EasyTracker.getInstance(appContext).send(MapBuilder
			      .createEvent("应用启动来源", 
			                   "正常启动",     // Event action
			                   null,    // Event label
			                   null)     // Event value
			      .build()
			      );
		//谷歌分析启动记录
		EasyTracker.getInstance(this).activityStart(this); 
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		//谷歌分析结束记录
		EasyTracker.getInstance(this).activityStop(this); 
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

		// A VIEW intent with data opens that url in the reader under a fixed title. Any other
		// intent falls through to the extras branch.
		if(	this.getIntent()!=null&&this.getIntent().getAction()!=null&&getIntent().getAction().equals(android.content.Intent.ACTION_VIEW))
		{
			Uri uri = this.getIntent().getData();
			if(uri==null) return;
			String url = uri.toString();
			// getIntent keeps returning the launching intent on every resume, so this check stops
			// the same url from reopening the reader each time the user comes back.
			if(!handledUrls.contains(url))
			{
				Intent intent = new Intent(getApplicationContext(),
						NewsReaderActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("title", "网页浏览");
				startActivity(intent);
				handledUrls.add(url);
				EasyTracker.getInstance(appContext).send(MapBuilder
					      .createEvent("应用启动来源", 
					                   "外部网页打开",     // Event action
					                   url,    // Event label
					                   null)     // Event value
					      .build()
					      );
			}
			
		}
		else
		{
			//统计各个方式传入的参数
			Bundle bundle = this.getIntent().getExtras();
			PushAgent mPushAgent = PushAgent.getInstance(this);
			if(bundle!=null){
			    String url = bundle.getString("url");
			    String title = bundle.getString("title");
			    String newsID = bundle.getString("id");
			    if(handledUrls==null)
			    	handledUrls = new ArrayList<String>();
			    // A bundle with no url gives null here. That null is recorded like any other url,
			    // so only the first such bundle opens the reader.
			    if(!handledUrls.contains(url))
			    {
			    	//打开详情页
					 Intent intent = new Intent(getApplicationContext(), NewsReaderActivity.class);
					 intent.putExtra("url", url);
					 intent.putExtra("title", title);
					 intent.putExtra("newsID", newsID);
					 intent.putExtra("fromPush", true);
					 startActivity(intent);
					 handledUrls.add(url);
					 EasyTracker.getInstance(appContext).send(MapBuilder
							.createEvent("应用启动来源", 
					            	         "推送消息",     // Event action
					                   url,    // Event label
					                   null)     // Event value
					            	      .build()
					            	      );
					}
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Exits only if the previous press was no more than 2000 ms earlier. For example, presses
		// at 10000 and 11500 exit, while presses at 10000 and 12500 show the toast again and
		// restart the window.
		if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
			Toast.makeText(getApplicationContext(), "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
			lastBackPressTime = System.currentTimeMillis();
		} else {
			finish();
			// Ends the whole process as well, not just this activity.
			System.exit(0);
		}
	}
	
}
