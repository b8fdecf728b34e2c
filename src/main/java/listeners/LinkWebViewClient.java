package listeners;

import android.webkit.WebViewClient;

public final class LinkWebViewClient extends WebViewClient {
}
