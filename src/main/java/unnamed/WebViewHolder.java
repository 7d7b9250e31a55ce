package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** The WebView of the in-app page (StatefulLambda kind 8). */
public class WebViewHolder extends WebView {
    public WebViewHolder(Context context) {
        super(context);
    }
}
