/*
 * Robolectric tests that start MainActivity from the package's launcher intent and check its
 * WebView: the settings present after launch and after a pause and resume, and how back presses
 * use the page history before closing the activity.
 */
package com.fenvovik.mathapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private ActivityController<MainActivity> launch() {
    Intent i = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.fenvovik.mathapp");
    // Fails early if the manifest's launcher entry points at another class; setup() then runs
    // create, start and resume.
    assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
    return Robolectric.buildActivity(MainActivity.class, i).setup();
  }

  @Test
  public void launchAppliesWebViewSettingsAgainOnResume() {
    ActivityController<MainActivity> c = launch();
    WebSettings s = c.get().getBridge().getWebView().getSettings();
    assertTrue(s.getJavaScriptEnabled() && s.getDomStorageEnabled() && s.getDatabaseEnabled());
    assertFalse(s.getMediaPlaybackRequiresUserGesture());
    // Flipping the setting lets the check after pause and resume show that resuming sets it back
    // to false.
    s.setMediaPlaybackRequiresUserGesture(true);
    c.pause().resume();
    assertFalse(s.getMediaPlaybackRequiresUserGesture());
  }

  @Test
  public void backWalksHistoryThenFinishes() {
    MainActivity a = launch().get();
    WebView wv = a.getBridge().getWebView();
    shadowOf(wv).pushEntryToHistory("file:///a.html");
    shadowOf(wv).pushEntryToHistory("file:///b.html");
    // With b.html current, the first back press only returns to a.html; the second finds no
    // earlier entry and finishes the activity.
    a.onBackPressed();
    assertFalse(a.isFinishing());
    a.onBackPressed();
    assertTrue(a.isFinishing());
  }
}
