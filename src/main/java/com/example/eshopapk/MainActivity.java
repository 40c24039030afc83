/*
 * Runs a title-less screen that hands itself to UrlLauncher and loads a URL from string resources,
 * then turns the back key into WebView back navigation or, on a quick double press, an exit
 * prompt.
 */
package com.example.eshopapk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;

public class MainActivity extends Activity {

	private long lastBackPressTime;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		UrlLauncher.activity = this;
		// Starting from creation time means a back press in the first second already counts as a
		// double press.
		lastBackPressTime  = SystemClock.uptimeMillis();
		String url = this.getString(R.string.url_addr);
		// Every "*" becomes "&", so "a=1*b=2" loads as "a=1&b=2".
		url = url.replaceAll("\\*","&");
		System.out.println("url addr  : " + url);
		UrlLauncher.load(url);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			long now = SystemClock.uptimeMillis();
			long backDiff = now - lastBackPressTime ;
			lastBackPressTime  = now;
			if(backDiff  < 1000) {
				new AlertDialog.Builder(this)
					.setTitle("确认")
					.setMessage("是否退出应用程序")
					.setPositiveButton("是", new ExitClickListener(this))
					.setNegativeButton("否", null)
					.show();
			}else{
				WebView w = findViewById(R.id.action_settings);
				w.goBack();
			}
			// Returning true consumes the back key, so the default handling never finishes the
			// activity.
			return true;
		}
		else{
			return super.onKeyDown(keyCode, event); 
		}
	}
}
