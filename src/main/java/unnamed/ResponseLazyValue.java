/*
 * Each invoke parses the Response headers again and keeps no result. Kind 0 yields the parsed
 * Cache-Control directives, and any other kind yields the Content-Type header as a MediaType.
 */
package unnamed;

import java.util.regex.Pattern;
import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.Response;

public final class ResponseLazyValue implements Action {
    public final int kind;
    public final Response response;

    public ResponseLazyValue(Response response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Response response = this.response;
        switch (kind) {
            case 0:
                CacheControl.Companion directives = CacheControl.Companion;
                return CacheControl.parse(response.headers());
            default:
                MediaType mimeType = null;
                String contentType = response.headers().get("Content-Type");
                // A missing header, or one that parseMediaType rejects with
                // IllegalArgumentException, yields null instead of an exception.
                if (contentType != null) {
                    Pattern pattern = ParsedMediaType.typeSubtypePattern;
                    try {
                        mimeType = AppHelpers.parseMediaType(contentType);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return mimeType;
        }
    }
}
