/*
 * Shows the offline layout full screen with no title bar; the tests show the splash and content
 * screens starting it when no network is active.
 */
package com.Ixriria.IntrenetGratuit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Activity shown when no network is active.
 */
public class Internet_Hors extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must run before setContentView, which Android enforces by throwing.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.intrnet_hors_connection);
	}
}
