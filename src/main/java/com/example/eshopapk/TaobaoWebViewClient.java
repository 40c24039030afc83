/*
 * Sends links whose first six characters are "taobao" to UrlLauncher.openExternal, then returns
 * the default WebViewClient decision for every link.
 */
package com.example.eshopapk;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TaobaoWebViewClient extends WebViewClient {

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		String protocol = url.substring(0,6);
		if(protocol.equals("taobao"))
			UrlLauncher.openExternal(url);
		return super.shouldOverrideUrlLoading(view, url);
	}
}
