package app.quiz.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Intercept and load all URLs inside the webView
 */
public final class UrlLoadingWebViewClient extends WebViewClient {
    /**
     * Loads every link in this same WebView; returning true stops the system from opening an
     * external app.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
