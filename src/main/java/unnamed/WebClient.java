package unnamed;

import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

/** The in-app page's WebViewClient, given the page's two states (smallest form: what it does with them is not in the folder). */
public class WebClient extends WebViewClient {
    public final MutableState first;
    public final MutableState second;

    public WebClient(MutableState first, MutableState second) {
        this.first = first;
        this.second = second;
    }
}
