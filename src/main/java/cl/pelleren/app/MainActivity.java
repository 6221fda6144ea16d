/*
 * Starts the app's Capacitor bridge, then turns off the WebView's user-gesture requirement for
 * media playback; any error in that step is only logged, so startup continues.
 */
package cl.pelleren.app;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Permite que el WebView reproduzca audio sin un gesto previo del usuario.
    try {
      WebView webView = bridge.getWebView();
      // When the bridge returns no WebView, the setting is simply skipped.
      if (webView != null) {
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
      }
    } catch (Throwable t) {
      Log.w("PELLEREN", "No se pudo desbloquear autoplay del WebView: " + t.getMessage());
    }
  }
}
