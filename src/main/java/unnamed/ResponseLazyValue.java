package unnamed;

import java.util.regex.Pattern;

public final class ResponseLazyValue implements Action {
    public final int kind;
    public final CachedResponse response;

    public ResponseLazyValue(CachedResponse response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    /**
     * Kind 0 parses cache directives from the headers. Any other kind parses Content-Type as a
     * media type.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        CachedResponse response = this.response;
        switch (kind) {
            case 0:
                CacheDirectives directives = CacheDirectives.DEFAULT;
                return MiscUtils.parseCacheDirectives(response.headers);
            default:
                MimeType mimeType = null;
                String contentType = response.headers.get("Content-Type");
                if (contentType != null) {
                    Pattern pattern = MimeType.TYPE_PATTERN;
                    // A malformed Content-Type yields null, the same as a missing one, instead of
                    // throwing.
                    try {
                        mimeType = AppHelpers.parseMediaType(contentType);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return mimeType;
        }
    }
}
