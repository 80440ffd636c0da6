// Stand-in for the StartApp ad SDK: it shows no ad and fetches nothing, each call only leaves a log line.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
		// The returnAds flag is ignored and the id is only logged, whereas the real init sets up
		// the SDK.
		Log.i("StartAppSDK", "init " + appId);
	}
}
