package com.Ixriria.IntrenetGratuit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Activity that shows the website in a WebView.
 */
public class Internet_Website_Content extends Activity {

	WebView webview;
	Button btnGo;
	EditText url;
	TextView tv;
	ProgressBar Pbar;
	ImageView Btnsahre;
	int c = 0;
	private StartAppAd startAppAd;
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
	
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState);
		
		setContentView(R.layout.intrnetwebsite_content);
		Btnsahre = (ImageView) findViewById(R.id.Share);

		startAppAd = new StartAppAd(this);

		getIntent();

		Pbar = (ProgressBar) findViewById(R.id.progressBar1);

		btnGo = (Button) findViewById(R.id.button1);

		url = (EditText) findViewById(R.id.editText1);

		webview = (WebView) findViewById(R.id.webView1);

		webview.getSettings().setJavaScriptEnabled(true);
		/**
		 * Set Horizontal and vertical scrollbars false
		 */
		webview.setHorizontalScrollBarEnabled(false);
		webview.setVerticalScrollBarEnabled(false);
		webview.setHorizontalScrollBarEnabled(false);
		/**
		 * To load any site just pass it's url as a parameter to loadUrl method
		 * of webview
		 */
		webview.loadUrl(InternetAppConstants.WebSite_Url);

		/**
		 * WebViewClient allows to listen your WebView events.
		 * DisPlayWebPageActivityClient here is inner class that extends
		 * WebViewClient and lets u to listen your WebView events
		 */
		webview.setWebViewClient(new DisPlayWebPageActivityClient());

		/**
		 * Set layout algorithm to WebSettings.LayoutAlgorithm.SINGLE_COLUMN so
		 * that it occurs no effect when web site scrolled horizontally.
		 */
		webview.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		webview.setHorizontalScrollBarEnabled(false);

		/**
		 * Add cliclListener to button for calling loadUrl() method of webview
		 * and pass url to it so that it can automaticaly call the url.
		 */
		btnGo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				/**
				 * Call and Load url passed from user in editText
				 */
				webview.loadUrl(url.getText().toString());
				// The entered text goes to loadUrl exactly as typed; the field is then reset to
				// the scheme prefix.
				url.setText("http://");
			}
		});
		webview.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {

				// The bar is shown only when a load starts (progress below 100 while hidden), so
				// this network check runs once per load rather than on every progress step.
				if (progress < 100 && Pbar.getVisibility() == ProgressBar.GONE) {
					Pbar.setVisibility(ProgressBar.VISIBLE);

					boolean test_interent = isNetworkAvailable(getApplicationContext());
					if (!test_interent) {
						Intent in = new Intent(getApplicationContext(),
								Internet_Hors.class);
						startActivity(in);
						url.setText("http://");
					}
				}
				Pbar.setProgress(progress);
				// Loading has finished. Hiding the bar lets the next load trigger the check above
				// again, and then the network is tested once more.
				if (progress == 100) {
					Pbar.setVisibility(ProgressBar.GONE);
					boolean test_interent = isNetworkAvailable(getApplicationContext());

					if (!test_interent) {
						Intent in = new Intent(getApplicationContext(),
								Internet_Hors.class);
						startActivity(in);

						url.setText("http://");

					}
				}
			}
		});

		ImageView stg = (ImageView) findViewById(R.id.imgstg);

		stg.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				new AlertDialog.Builder(Internet_Website_Content.this)
						.setTitle("Close")
						.setMessage(R.string.Text_Close_app)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										// Yes only sends the user to the home screen; this
										// activity is left in the background, not finished.
										Intent intent = new Intent(
												Intent.ACTION_MAIN);
										intent.addCategory(Intent.CATEGORY_HOME);
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startActivity(intent);
									}

								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										return;
									}
								}).setIcon(android.R.drawable.ic_dialog_alert)
						.show();

			}
		});

		ImageView back = (ImageView) findViewById(R.id.backimg);
		back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				boolean test_interent = isNetworkAvailable(getApplicationContext());

				if (!test_interent) {
					Intent in = new Intent(getApplicationContext(),
							Internet_Hors.class);
					startActivity(in);

				} else {
					webview.loadUrl(InternetAppConstants.WebSite_Url);
				}
			}
		});

		ImageView refr = (ImageView) findViewById(R.id.imageView1);
		refr.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				boolean test_interent = isNetworkAvailable(getApplicationContext());

				if (!test_interent) {
					Intent in = new Intent(getApplicationContext(),
							Internet_Hors.class);
					startActivity(in);
				} else {

					webview.reload();
				}
			}
		});

		TextView Backmenu = (TextView) findViewById(R.id.txtTitleApp);
		Backmenu.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				boolean test_interent = isNetworkAvailable(getApplicationContext());

				if (!test_interent) {
					Intent in = new Intent(getApplicationContext(),
							Internet_Hors.class);
					startActivity(in);

				} else {

					webview.loadUrl(InternetAppConstants.WebSite_Url);
				}
			}
		});
		// This replaces the client set earlier with a new instance of the same class; the last one
		// set is the one in use.
		webview.setWebViewClient(new DisPlayWebPageActivityClient());
		if (InternetAppConstants.ENABLE_ADMOB) {
			// Shows an ad on the 11th, 21st and 51st touch
			webview.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					boolean processed = false;
					if (event.getAction() != MotionEvent.ACTION_DOWN) {
						return processed;
					}

					// c starts at 0 and grows once per gesture, on its first touch down, so ads
					// appear only three times per activity instance. Returning true consumes that
					// touch down, so the WebView does not react to it.
					if (c == 10 || c == 20 || c == 50) {

						startAppAd.showAd();
						startAppAd.loadAd();
						c++;
						processed = true;

					} else {

						c++;
					}

					return processed;
				}

			});

		}

		Btnsahre.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				String shareBody = InternetAppConstants.urlpaly;
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
						webview.getTitle());
				// The shared text is the store listing link, and the subject is the current page
				// title.
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share"));
			}
		});

	}

	public void displayInterstitial() {

		startAppAd.showAd();
		startAppAd.loadAd();

	}
	/*
	 * To handle "Back" key press event for WebView to go back to previous screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView history. Only when that history is empty does the key reach
		// the Activity, which ends in onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
			webview.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean isNetworkAvailable(Context ct) {

		ConnectivityManager connectivityManager = (ConnectivityManager) ct
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	/*
	 * WebViewClient subclass loads all hyperlinks in the existing WebView
	 */
	private class DisPlayWebPageActivityClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// when you click on any hyperlink in that web page and press Back
			// button
			// of your android device to go back to previous url
			// Then it will not exit from your app instead it will load
			// previous
			// web url in the WebView
			view.loadUrl(url);
			// Returning true tells the WebView the URL was handled here, so links never leave this
			// view for another app.
			return true;
		}
	}

	@Override
	public void onBackPressed() {
		// The ad library sees the back press before the activity finishes.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
	}

}
