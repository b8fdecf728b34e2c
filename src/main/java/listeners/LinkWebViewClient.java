package listeners;

import android.webkit.WebViewClient;

/**
 * With a WebViewClient set, tapped links load inside the WebView instead of an external browser.
 */
public final class LinkWebViewClient extends WebViewClient {
}
