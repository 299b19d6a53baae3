/*
 * Shows one news article in a NewsReaderWebView, using the url, title and news id from the
 * launching intent, with toolbar buttons for back, share, like and comment. onCreate must call
 * initViews first because the share setup reads those fields. It then sets up the share service
 * and its WeChat content with the title and url, and registers the Cyan SDK. Load progress
 * reported to ReaderChromeClient drives the progress bar and the dismiss message that
 * NewsReaderHandler handles.
 */
package com.app.hotNews;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.hotNews.util.NewsLikeHelper;
import com.app.hotNews.view.NewsReaderWebView;
import com.appex.news.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.sohu.cyan.android.sdk.api.Config;
import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.exception.CyanException;
import com.umeng.analytics.f_2;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class NewsReaderActivity extends Activity implements GestureDetector.OnGestureListener {

	private NewsReaderWebView webView;
	/**
	 * Message code shared by two classes: ReaderChromeClient sends it at full progress, and
	 * NewsReaderHandler checks for it before dismissing loadingDialog.
	 */
	int dismissMessage=1;
	String url;
	Dialog loadingDialog;
	ProgressBar progressBar;
	UMSocialService shareService;
	private ImageButton shareButton;
	ImageButton likeButton;
	private ImageButton commentButton;
	private ImageButton backButton;
	private ImageView backIcon;
	/**
	 * initViews fills newsId, title and url from intent extras; each may be null when its extra is
	 * missing, for example the VIEW path in NewsListActivity sends no newsID.
	 */
	String newsId;
	String title;
	final Activity activity=this;
	
	/**
	 * Created along with the activity, so it is bound to the looper of the thread that constructs
	 * the activity.
	 */
	Handler handler = new NewsReaderHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homedetail);
		
		// Must run first because it sets url and title, which the share setup below reads.
		initViews();
		String shareUrl = url;
		UMImage shareImage = new UMImage(this, R.drawable.logo);
		shareService = com.umeng.socialize.controller.a_2.a("com.umeng.share",com.umeng.socialize.bean.f.SOCIAL);
		// The share text is the title and the url separated by a space; a null title yields the
		// literal text null.
		shareService.a(title + " " + shareUrl);
		shareService.a(shareImage);
		// 设置分享内容的各个方式
		shareService.c().a(com.umeng.socialize.bean.g.WEIXIN,com.umeng.socialize.bean.g.WEIXIN_CIRCLE,com.umeng.socialize.bean.g.SINA,com.umeng.socialize.bean.g.QQ);
		shareService.c().c(com.umeng.socialize.bean.g.WEIXIN,com.umeng.socialize.bean.g.WEIXIN_CIRCLE);

		String appID = "YOUR_WEIXIN_APP_ID";
		String appSecret = "YOUR_WEIXIN_APP_SECRET";
		// 添加微信好友支持
		com.umeng.socialize.weixin.a.a_2 wxHandler = new com.umeng.socialize.weixin.a.a_2(this,appID,appSecret);
		wxHandler.d(shareUrl);
		wxHandler.i();

		// 添加微信朋友圈支持
		com.umeng.socialize.weixin.a.a_2 wxCircleHandler = new com.umeng.socialize.weixin.a.a_2(this,appID,appSecret);
		wxCircleHandler.d(true);
		wxCircleHandler.d(shareUrl);
		wxCircleHandler.i();

		WeiXinShareContent weixinContent = new WeiXinShareContent();
		// 设置分享微信好友的文字内容
		weixinContent.d(title);
		weixinContent.a(title);
		weixinContent.b(shareUrl);
		// 设置分享微信好友的图片内容
		weixinContent.a(shareImage);
		// 设置分享微信好友支持内容
		shareService.a(weixinContent);

		// 设置朋友圈分享的内容
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.a(title);
		circleMedia.d(title);
		circleMedia.a(shareImage);
		circleMedia.b(shareUrl);
		shareService.a(circleMedia);

		// The config token, the registration and getInstance all run each time a reader opens. A
		// CyanException is only printed, so the screen still opens.
		Config config = new Config();
		config.comment.anonymous_token = "YOUR_CYAN_ANONYMOUS_TOKEN";
		
		try {
			CyanSdk.register("YOUR_CYAN_APP_ID", "YOUR_CYAN_APP_KEY","http://www.baidu.com", config);
		} catch (CyanException e) {
			e.printStackTrace();
		}

		CyanSdk.getInstance(activity);
		progressBar = (ProgressBar)this.findViewById(R.id.loadingProgress);
	}
	
	private void initViews() {
		newsId = this.getIntent().getStringExtra("newsID");
		title = this.getIntent().getStringExtra("title");
		url = this.getIntent().getStringExtra("url");
		TextView titleView = (TextView) this.findViewById(R.id.title);
		titleView.setText(title);
		shareButton = (ImageButton) this.findViewById(R.id.btnFav);
		likeButton = (ImageButton) this.findViewById(R.id.btnGood);
		// An already-liked news id starts with the like button disabled, matching the state
		// LikeClickListener leaves after a like.
		if(NewsLikeHelper.getInstance(activity).isLiked(newsId)){
			likeButton.setEnabled(false);
		}
		commentButton = (ImageButton) this.findViewById(R.id.btnComment);
		backButton = (ImageButton) this.findViewById(R.id.home_detail_btn_back);
		backIcon= (ImageView) this.findViewById(R.id.home_detail_back);
		bindClickListeners();
		webView = (NewsReaderWebView) this.findViewById(R.id.webView);
		webView.loadUrl(url);
		webView.setWebChromeClient(new ReaderChromeClient(this));
	}

	private void bindClickListeners() {
		backButton.setOnClickListener(new ReaderBackClickListener(this));
		backIcon.setOnClickListener(new ReaderCloseClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		likeButton.setOnClickListener(new LikeClickListener(this));
		commentButton.setOnClickListener(new CommentClickListener(this));
	}

    @Override
    public boolean onDown(MotionEvent e)  
    {  
         return false;  
    }  
  
    @Override
    public void onLongPress(MotionEvent e)  
    {  
    }  
  
    /**  
     * 手指开始点击后，滑动的时候调用的方法  
     */  
    @Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                float distanceY) {
        return false;
    }  
  
    @Override
    public void onShowPress(MotionEvent e)  
    {  
    }  
  
    @Override
    public boolean onSingleTapUp(MotionEvent e)  
    {  
         return false;  
    }  
    
    /**
     * 用来检测滑动
     */
    @Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
		
		 boolean result = false;  
		 
		  // Finishes only on a mostly horizontal fling: more than 100 px across and less than 30
		  // px vertically. For example, dx 150 with dy 20 finishes, but dx 150 with dy 40 does
		  // not; both directions count because the absolute value is used.
		  if (Math.abs(e1.getX() - e2.getX()) > 100 && Math.abs(e1.getY() - e2.getY()) < 30) { 
	        	finish(); 
	        	result = true;
		  }

	      
	      return result;  
	}

	@Override
	protected void onStart() {
		super.onStart();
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
		// The web view is paused and resumed together with the activity, so its page does not keep
		// running while the reader is hidden.
		webView.onPause();
		f_2.a(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume(); 
		webView.onResume();
		f_2.b(this);
	}
}
