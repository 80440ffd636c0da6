/*
 * Robolectric tests that drive the splash, content and offline screens. The offline() helper
 * clears the active network, and the app then opens the offline screen. started() takes the next
 * started activity off the shadow's queue, so each intent is checked once and a later null means
 * nothing else was started. Ad calls are counted by the log lines the StartApp stub writes.
 * Content tests call content() first, and call offline() only after it, so the home page has
 * already loaded online.
 */
package com.Ixriria.IntrenetGratuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InternetAppTest {

	/**
	 * These fields are null until content() fills them.
	 */
	ActivityController<Internet_Website_Content> controller;
	Internet_Website_Content activity;
	WebView webview;
	ShadowWebView web;
	EditText url;

	private void content() {
		// setup() runs create, start and resume, so the WebView has already loaded its first page.
		controller = Robolectric.buildActivity(Internet_Website_Content.class).setup();
		activity = controller.get();
		webview = activity.findViewById(R.id.webView1);
		web = shadowOf(webview);
		url = activity.findViewById(R.id.editText1);
	}

	private static void offline() {
		// With no active network info, the app code takes the device as offline.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private static String started(Activity activity) {
		// Taking the intent removes it, so a second call returns the next one or null.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	// The splash hands over from its own thread after a real three seconds.
	private static String awaitStarted(Activity activity) throws InterruptedException {
		String started = null;
		// 60 tries of 100 ms give up to about 6 s, twice the splash delay. The loop ends as soon
		// as an intent appears and returns null on timeout.
		for (int i = 0; i < 60 && (started = started(activity)) == null; i++)
			Thread.sleep(100);
		return started;
	}

	private static long ads(String call) {
		// Only exact messages match, so "loadAd AUTOMATIC" and "loadAd REWARDED_VIDEO" are counted
		// apart.
		return ShadowLog.getLogsForTag("StartAppAd").stream().filter(l -> l.msg.equals(call)).count();
	}

	private static int drawableOf(View image) {
		// Gives the resource id the drawable was made from, and throws if the view is not an
		// ImageView.
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void splashOpensContentAfterThreeSecondsAndShowsAdWhenClosed() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.Ixriria.IntrenetGratuit");
		// The manifest's launcher entry must name the splash screen.
		assertEquals(Internet_SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
		long start = System.currentTimeMillis();
		ActivityController<Internet_SplashScreenActivity> splash = Robolectric
				.buildActivity(Internet_SplashScreenActivity.class, launch).setup();
		Activity activity = splash.get();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup root = (ViewGroup) shadowOf(activity).getContentView();
		assertEquals(R.drawable.gra_logo, drawableOf(root.getChildAt(0)));
		// One StartAppSDK line means init ran exactly once.
		assertEquals(1, ShadowLog.getLogsForTag("StartAppSDK").size());
		// Nothing has started right after setup, because the handover waits.
		assertNull(started(activity));

		assertEquals(Internet_Website_Content.class.getName(), awaitStarted(activity));
		// The start time is taken before setup, so this proves the full 3000 ms passed.
		assertTrue(System.currentTimeMillis() - start >= 3000);

		// Tearing the splash down must show one ad and load one automatic ad.
		splash.pause().stop().destroy();
		assertEquals(1, ads("showAd"));
		assertEquals(1, ads("loadAd AUTOMATIC"));
	}

	@Test
	public void splashOfflineToastsAndOpensOnlyOfflineScreen() throws Exception {
		offline();
		Activity splash = Robolectric.buildActivity(Internet_SplashScreenActivity.class).setup().get();
		assertEquals(splash.getString(R.string.Cnx_dw), ShadowToast.getTextOfLatestToast());
		// When offline, the offline screen starts at once rather than after the delay.
		assertEquals(Internet_Hors.class.getName(), started(splash));
		// Waiting past the 3 s delay checks that no content screen follows later.
		Thread.sleep(3500);
		assertNull(started(splash));
	}

	@Test
	public void offlineScreenShowsMessageAndImage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Internet_Hors.class);
		Activity hors = Robolectric.buildActivity(Internet_Hors.class, intent).setup().get();
		ViewGroup root = (ViewGroup) shadowOf(hors).getContentView();
		// The layout order matters: the image is child 0 and the message text is child 1.
		assertEquals(R.drawable.graoffline, drawableOf(root.getChildAt(0)));
		assertEquals(hors.getString(R.string.Cnx_dw), ((TextView) root.getChildAt(1)).getText().toString());
	}

	@Test
	public void contentLoadsHomePageWithJavaScript() {
		content();
		assertEquals(InternetAppConstants.WebSite_Url, web.getLastLoadedUrl());
		assertTrue(webview.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void goLoadsTypedTextAndResetsField() {
		content();
		url.setText("example.com/page");
		activity.findViewById(R.id.button1).performClick();
		// The typed text is loaded exactly as typed, with no scheme added.
		assertEquals("example.com/page", web.getLastLoadedUrl());
		assertEquals("http://", url.getText().toString());
	}

	@Test
	public void progressBarTracksLoadAndHidesAtEnd() {
		content();
		ProgressBar bar = activity.findViewById(R.id.progressBar1);
		// The bar stays hidden until the first progress callback.
		assertEquals(View.GONE, bar.getVisibility());
		// The chrome client is called directly to stand in for page loading.
		web.getWebChromeClient().onProgressChanged(webview, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(40, bar.getProgress());
		web.getWebChromeClient().onProgressChanged(webview, 100);
		assertEquals(View.GONE, bar.getVisibility());
		// While online, finishing a load opens no offline screen.
		assertNull(started(activity));
	}

	@Test
	public void progressOfflineOpensOfflineScreenAtStartAndEnd() {
		content();
		offline();
		url.setText("a");
		web.getWebChromeClient().onProgressChanged(webview, 40);
		assertEquals(Internet_Hors.class.getName(), started(activity));
		assertEquals("http://", url.getText().toString());
		url.setText("b");
		web.getWebChromeClient().onProgressChanged(webview, 100);
		assertEquals(Internet_Hors.class.getName(), started(activity));
		assertEquals("http://", url.getText().toString());
	}

	@Test
	public void closeDialogYesGoesHomeAndNoDismisses() {
		content();
		activity.findViewById(R.id.imgstg).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The title is a literal string, while the message comes from resources.
		assertEquals("Close", shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.Text_Close_app), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs queued main-looper messages so the button's handler takes effect before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Yes only opens the home screen and does not finish this activity.
		assertFalse(activity.isFinishing());

		activity.findViewById(R.id.imgstg).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backIconAndTitleLoadHomeOnlineAndOfflineScreenOffline() {
		content();
		for (int id : new int[] { R.id.backimg, R.id.txtTitleApp }) {
			// Loading another page first proves the click loads the home URL again.
			webview.loadUrl("http://example.com/");
			activity.findViewById(id).performClick();
			assertEquals(InternetAppConstants.WebSite_Url, web.getLastLoadedUrl());
		}
		offline();
		for (int id : new int[] { R.id.backimg, R.id.txtTitleApp }) {
			webview.loadUrl("http://example.com/");
			activity.findViewById(id).performClick();
			assertEquals(Internet_Hors.class.getName(), started(activity));
			// When offline, the click leaves the last URL unchanged.
			assertEquals("http://example.com/", web.getLastLoadedUrl());
		}
	}

	@Test
	public void refreshReloadsOnlineAndOpensOfflineScreenOffline() {
		content();
		activity.findViewById(R.id.imageView1).performClick();
		assertEquals(1, web.getReloadInvocations());
		offline();
		activity.findViewById(R.id.imageView1).performClick();
		assertEquals(Internet_Hors.class.getName(), started(activity));
		// The count stays 1, so no reload happens while offline.
		assertEquals(1, web.getReloadInvocations());
	}

	@Test
	public void shareSendsStoreUrlWithPageTitle() {
		content();
		activity.findViewById(R.id.Share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The shared text is the store URL constant, and the subject is the current page title.
		assertEquals(InternetAppConstants.urlpaly, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(webview.getTitle(), send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	private void pressBack() {
		// A down and an up event together make a full press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backKeyWalksWebViewHistoryThenEndsActivity() {
		content();
		// Two history entries let the first back step from the second page to the first.
		web.pushEntryToHistory(InternetAppConstants.WebSite_Url);
		web.pushEntryToHistory("http://example.com/");
		pressBack();
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// The second press finds no history left, so goBack is not called again, the activity
		// finishes and the ad SDK's back hook runs once.
		pressBack();
		assertEquals(1, web.getGoBackInvocations());
		assertTrue(activity.isFinishing());
		assertEquals(1, ads("onBackPressed"));
	}

	@Test
	public void linksLoadInSameWebView() {
		content();
		// True means the app handled the link itself by loading it in the same view.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webview, "http://example.com/link"));
		assertEquals("http://example.com/link", web.getLastLoadedUrl());
	}

	@Test
	public void adsOnTouches11And21And51AndOnInterstitialAndClose() {
		content();
		View.OnTouchListener touches = web.getOnTouchListener();
		// One down event at (1,1) is reused for all 60 touches.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		List<Integer> consumed = new ArrayList<>();
		for (int touch = 1; touch <= 60; touch++)
			if (touches.onTouch(webview, down))
				consumed.add(touch);
		// Only touches 11, 21 and 51 are consumed, each showing one ad, which gives 3 showAd
		// lines.
		assertEquals(Arrays.asList(11, 21, 51), consumed);
		assertEquals(3, ads("showAd"));

		// A direct interstitial call adds a fourth showAd, and the automatic load count reaches 4
		// over the whole test.
		activity.displayInterstitial();
		assertEquals(4, ads("showAd"));
		assertEquals(4, ads("loadAd AUTOMATIC"));

		// Destroying the content screen loads one rewarded video ad.
		controller.pause().stop().destroy();
		assertEquals(1, ads("loadAd REWARDED_VIDEO"));
	}
}
