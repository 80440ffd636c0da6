/*
 * Shows a full-screen splash layout, checks for an active network, then moves on to another
 * screen. With no network it shows a short message and opens the offline screen at once. Otherwise
 * a background thread waits three seconds, then opens the web content screen. Destroying the
 * activity shows an ad and starts loading the next one.
 */
package com.Ixriria.IntrenetGratuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Internet_SplashScreenActivity extends Activity {

	EditText txtUrl;
	Button btnSubmit;
	Button btnCancel;
	TextView lblMessage;
	RelativeLayout ec;
	int c = 0;
	int k = 0;
	Boolean test = false;
	private Thread splashthread;
	private StartAppAd startAppAd;
	public static String TAG_ID = "id";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this stays ahead of the
		// layout call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The SDK is set up before the StartAppAd below is built.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

		setContentView(R.layout.intrnetsplashscreenactivity);

		// Created before the offline check, so onDestroy finds it set on both paths.
		startAppAd = new StartAppAd(this);
		boolean test_interent = isNetworkAvailable(getApplicationContext());
		if (!test_interent) {
			Toast.makeText(this, R.string.Cnx_dw, Toast.LENGTH_SHORT).show();

			Intent in = new Intent(getApplicationContext(),
					Internet_Hors.class);
			// The splash thread below does not start, so the offline screen stays in front.
			startActivity(in);
			return;
		}

		// prepare for a splash screen
		splashthread = new Thread() {
			@Override
			public void run() {
				// Sleeping here keeps the main thread free, so the splash layout draws during the
				// 3000 ms wait.
				try {
					// Wait given period of time
					sleep(3000);
					c++;
				} catch (InterruptedException ex) {
					ex.printStackTrace();
					return;
				} finally {
					// Run next activity, also when interrupted
					Intent intent = new Intent(Internet_SplashScreenActivity.this,
							Internet_Website_Content.class);
					startActivity(intent);
				}
			}
		};

		splashthread.start();
	}

	public void displayInterstitial() {
		try {
			k++;
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"Internet Connection erreur", Toast.LENGTH_LONG).show();
		}
	}
	  /**
	   * Any non-null active network counts, whether or not it is connected; no active network
	   * gives false.
	   */
	  public boolean isNetworkAvailable(Context ct) {

			ConnectivityManager connectivityManager = (ConnectivityManager) ct
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager
					.getActiveNetworkInfo();
								return activeNetworkInfo != null;
			
		}
	@Override
	protected void onDestroy() {
		startAppAd.showAd();
		startAppAd.loadAd();
		super.onDestroy();

	}
}
