/*
 * Follows the chain of screens from the launcher intent. It builds each activity and waits for the
 * next one it starts, then prints the last URL loaded by the final screen's WebView.
 */
package com.Ixriria.IntrenetGratuit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, with Robolectric as its host, and prints what is on screen:
 * mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// Sends log output, including the stub ad calls, to standard output.
		ShadowLog.stream = System.out;
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.Ixriria.IntrenetGratuit");
		Activity activity = null;
		while (intent != null) {
			activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			System.out.println("Screen: " + activity.getLocalClassName());
			// Each screen gets up to 40 × 100 ms = 4 s; if none starts another, intent stays null
			// and the outer loop ends.
			for (int i = 0; i < 40 && (intent = shadowOf(activity).getNextStartedActivity()) == null; i++)
				Thread.sleep(100);
		}
		// The final screen is expected to be the content screen, which holds webView1.
		WebView webview = activity.findViewById(R.id.webView1);
		System.out.println("WebView: " + shadowOf(webview).getLastLoadedUrl());
	}
}
