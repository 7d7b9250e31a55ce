/*
 * Routes a WebView's prompts, progress and page titles to the shared host. Prompts are always
 * cancelled and can post a UI-thread task on the host's session. Progress drives the host's bar,
 * titles reach the session header, and prompt and title handling both lock the same session
 * object.
 */
package unnamed;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class BridgeChromeClient extends WebChromeClient {
    public final BridgeHost host;

    public BridgeChromeClient(BridgeHost bridgeHost) {
        this.host = bridgeHost;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        BridgeSession bridgeSession = (BridgeSession) this.host.session;
        synchronized (bridgeSession) {
            if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                bridgeSession.activity.runOnUiThread(new TaskRunnable(16, bridgeSession));
            }
            // Because the prompt is cancelled on every path and true is returned, WebView shows no
            // dialog and the page's prompt() call returns null.
            jsPromptResult.cancel();
        }
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        BridgeHost bridgeHost = this.host;
        // The codes are View.GONE (8), INVISIBLE (4) and VISIBLE (0). For example, progress 95
        // hides the bar but keeps its space, and a later 20 shows it again at 20.
        if (!bridgeHost.settings.enabled) {
            bridgeHost.progressBar.setVisibility(8);
        } else if (newProgress > 90) {
            bridgeHost.progressBar.setVisibility(4);
        } else {
            if (bridgeHost.progressBar.getVisibility() == 4) {
                bridgeHost.progressBar.setVisibility(0);
            }
            bridgeHost.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        BridgeHost bridgeHost = this.host;
        BridgeSession bridgeSession = (BridgeSession) bridgeHost.session;
        synchronized (bridgeSession) {
            // Skips titles that look like URLs and titles the current URL ends with, such as title
            // a.html for a page at …/a.html.
            if (!title.startsWith("http") && !bridgeHost.getUrl().endsWith(title)) {
                bridgeSession.header.getTitle().setText(title);
            }
        }
    }
}
