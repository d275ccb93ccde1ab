/*
 * Extends the Capacitor bridge activity so its WebView plays media without a user gesture and
 * keeps JavaScript and DOM and database storage on, reapplying this on create, start and resume;
 * back presses walk WebView history first.
 */
package com.fenvovik.mathapp;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    allowAutoplay();
  }

  @Override
  public void onStart() {
    super.onStart();
    allowAutoplay();
  }

  @Override
  public void onResume() {
    super.onResume();
    allowAutoplay();
  }

  private void allowAutoplay() {
    try {
      // If the bridge or WebView is not ready yet, this returns quietly and a later lifecycle call
      // applies the settings.
      WebView wv = getBridge() != null ? getBridge().getWebView() : null;
      if (wv == null) return;
      WebSettings s = wv.getSettings();
      s.setMediaPlaybackRequiresUserGesture(false);
      s.setJavaScriptEnabled(true);
      s.setDomStorageEnabled(true);
      s.setDatabaseEnabled(true);
    } catch (Throwable t) { /* no-op */ }
  }

  @Override
  public void onBackPressed() {
    try {
      WebView wv = getBridge() != null ? getBridge().getWebView() : null;
      if (wv != null && wv.canGoBack()) {
        wv.goBack();
        return;
      }
    } catch (Throwable t) { /* ignore */ }
    // Reached when there is no WebView history or the lookup threw.
    super.onBackPressed();
  }
}
