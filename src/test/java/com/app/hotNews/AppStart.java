/*
 * Drives the real start-up path under Robolectric. It runs the launch screen and advances the main
 * clock one second so its delayed start fires. It then builds the news list from the started
 * intent through NewsListTest.startNewsList, which waits for page one. It prints the channel
 * labels and the texts of the first page, then renders the window to a PNG. Native graphics mode
 * makes the drawing produce real pixels.
 */
package com.app.hotNews;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.app.hotNews.view.ChannelButton;
import com.app.hotNews.view.ChannelManager;
import com.appex.news.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import newsserver.StubNewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as a launcher would, with the stub news server, and prints what
 * the news list shows: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		StubNewsServer server = new StubNewsServer(
				RuntimeEnvironment.getApplication().getString(R.string.news_server_url));
		try {
			LaunchScreenActivity launchScreen = Robolectric.setupActivity(LaunchScreenActivity.class);
			// The launch screen starts the news list only after one second of clock time, as
			// NewsListTest also checks.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Intent started = shadowOf(launchScreen).getNextStartedActivity();
			NewsListActivity newsList = NewsListTest.startNewsList(started).get();

			System.out.print("channels:");
			for (ChannelButton channel : ChannelManager.getInstance().getChannels()) {
				System.out.print(" " + channel.getText());
			}
			System.out.println();
			// texts walks the page's views depth first, so the header texts print before the rows.
			for (String text : NewsListTest.texts(newsList.slidePages.get(0).getView(), new ArrayList<String>())) {
				System.out.println("  " + text);
			}

			View decor = newsList.getWindow().getDecorView();
			// The bitmap is sized to the laid-out decor view, so the whole window is captured.
			Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
					Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(screen));
			File shot = new File("target/app-start.png");
			try (FileOutputStream out = new FileOutputStream(shot)) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot: " + shot.getAbsolutePath());
		} finally {
			// The stub server is stopped even when a step throws.
			server.stop();
		}
	}
}
