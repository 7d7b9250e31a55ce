package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

/**
 * The in-app page's WebViewClient: a failed load of the page shows the retry placeholder (first)
 * and hides the page (second); the retry turns both back and loads again.
 */
public class WebClient extends WebViewClient {
    public final MutableState first;
    public final MutableState second;

    public WebClient(MutableState first, MutableState second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            first.setValue(Boolean.TRUE);
            second.setValue(Boolean.FALSE);
        }
    }
}
