/*
 * Loads addresses into the activity's WebView with JavaScript on and a TaobaoWebViewClient, or
 * hands them to another app.
 */
package com.example.eshopapk;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

class UrlLauncher {

	/**
	 * Must be assigned before either method runs, since both dereference it.
	 */
	static MainActivity activity;

	static void load(String url) {
		WebView w = activity.findViewById(R.id.action_settings);
		w.setWebViewClient(new TaobaoWebViewClient());
		w.getSettings().setJavaScriptEnabled(true);
		w.loadUrl(url);
	}

	static void openExternal(String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
