// Stand-in for the StartApp ad SDK: it shows no ad and fetches nothing, each call only leaves a log line.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

	public enum AdMode {
		AUTOMATIC, REWARDED_VIDEO
	}

	private static final String TAG = "StartAppAd";

	/**
	 * The context is ignored here, whereas the real ad object uses it to load and show ads.
	 */
	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "showSplash");
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void loadAd() {
		loadAd(AdMode.AUTOMATIC);
	}

	public void loadAd(AdMode mode) {
		Log.i(TAG, "loadAd " + mode);
	}

	public void onBackPressed() {
		Log.i(TAG, "onBackPressed");
	}
}
