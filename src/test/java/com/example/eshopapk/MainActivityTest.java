/*
 * Robolectric tests that start MainActivity and inspect its WebView through a shadow. They check
 * the launch address, that taobao links go out as ACTION_VIEW intents, and the back key: a delayed
 * press navigates history, while a quick one shows an exit dialog that kills the process only on
 * the positive button.
 */
package com.example.eshopapk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.*;
import android.webkit.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit builds a new test instance per test, so every test gets its own freshly created
	 * activity and WebView.
	 */
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	WebView web = activity.findViewById(R.id.action_settings);
	ShadowWebView shadow = shadowOf(web);

	/**
	 * Sends back with a null event and returns the latest dialog shown, or null if none appeared.
	 */
	AlertDialog back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void launchLoadsAddress() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals("http://localhost/?a=1&b=2", shadow.getLastLoadedUrl());
	}

	@Test
	public void taobaoLinksOpenOutside() {
		WebViewClient client = shadow.getWebViewClient();
		// Plain http links return false and stay inside the WebView.
		assertFalse(client.shouldOverrideUrlLoading(web, "http://a"));
		client.shouldOverrideUrlLoading(web, "taobao://a");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("taobao://a", intent.getDataString());
	}

	@Test
	public void slowBackGoesBack() {
		shadow.pushEntryToHistory("a");
		shadow.pushEntryToHistory("b");
		// Waits just past one second after launch so this press counts as slow.
		android.os.SystemClock.sleep(1001);
		back();
		assertEquals(1, shadow.getGoBackInvocations());
	}

	@Test
	public void quickBackAsksToExit() {
		AlertDialog dialog = back();
		assertEquals("确认", shadowOf(dialog).getTitle());
		// The negative button must leave the process alive; a second back press then confirms
		// exit.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		back().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
