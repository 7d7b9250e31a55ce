/*
 * Turns a Uri model into a key string. For android.resource URIs it appends a dash and the masked
 * uiMode, so light and night configurations get different keys; for example, night mode gives a
 * suffix of 32.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

public final class AndroidResourceKeyer implements LabelFormatter {
    @Override
    public final String format(Object model, KeyOptions options) {
        Uri uri = (Uri) model;
        if (ComposeHelpers.safeEquals(uri.getScheme(), "android.resource")) {
            String uriText = String.valueOf(uri);
            Configuration configuration = options.context.getResources().getConfiguration();
            Bitmap.Config[] configs = BitmapConfigs.VALUES;
            // 0x30 keeps the night-mode bits of uiMode
            return uriText + "-" + (configuration.uiMode & 0x30);
        }
        // Any other scheme keys on the plain Uri text, so configuration changes never alter it.
        return uri.toString();
    }
}
