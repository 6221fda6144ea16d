package cl.pelleren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.pm.PackageInfo;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsBridgeWhoseWebViewPlaysAudioWithoutGesture() {
    PackageInfo webViewPackage = new PackageInfo();
    webViewPackage.packageName = "com.google.android.webview";
    webViewPackage.versionName = "131.0";
    // Set before the activity is set up, so the package is already registered when creation runs.
    ShadowWebView.setCurrentWebViewPackage(webViewPackage);
    WebView webView = Robolectric.setupActivity(MainActivity.class).getBridge().getWebView();
    assertEquals("https://localhost", webView.getUrl());
    assertFalse(webView.getSettings().getMediaPlaybackRequiresUserGesture());
  }
}
