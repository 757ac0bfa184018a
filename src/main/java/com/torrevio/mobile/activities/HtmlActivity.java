/*
 * Shows a bundled HTML page in a full-screen WebView, choosing the asset file from the intent's
 * page extra.
 */
package com.torrevio.mobile.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.torrevio.mobile.CoreActivity;

public class HtmlActivity extends CoreActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		// Page limbs loads limbs.html from the assets folder; without the extra, the file name
		// becomes null.html.
		webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("page") + ".html");
	}
}
