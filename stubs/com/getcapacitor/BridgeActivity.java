// Stand-in for Capacitor's BridgeActivity: hosts the web app in a WebView kept in a Bridge.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class BridgeActivity extends Activity {

  public static class Bridge {
    private final WebView webView;

    Bridge(WebView webView) {
      this.webView = webView;
    }

    public WebView getWebView() {
      return webView;
    }
  }

  private Bridge bridge;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WebView webView = new WebView(this);
    bridge = new Bridge(webView);
    setContentView(webView);
    webView.loadUrl("file:///android_asset/public/index.html");
  }

  public Bridge getBridge() {
    return bridge;
  }
}
