/*
 * Response body backed by a ZipSource, with a fixed content length and a raw media-type string.
 * The string is parsed only when getMediaType is called.
 */
package unnamed;

import java.util.regex.Pattern;

public final class MediaTypeContent extends ResponseBodyBase {
    public final String mediaTypeString;
    public final long contentLength;
    public final ZipSource source;

    public MediaTypeContent(String str, long j, ZipSource zipSource) {
        this.mediaTypeString = str;
        this.contentLength = j;
        this.source = zipSource;
    }

    @Override
    public final long getContentLength() {
        return this.contentLength;
    }

    /**
     * The string is parsed again on every call, with nothing cached; a null string also yields
     * null.
     */
    @Override
    public final MediaTypeValue getMediaType() {
        MediaTypeValue mediaType = null;
        String mediaTypeString = this.mediaTypeString;
        if (mediaTypeString != null) {
            Pattern pattern = MediaTypeValue.PATTERN;
            try {
                mediaType = MiscHelpers.parseMediaType(mediaTypeString);
            } catch (IllegalArgumentException e) {
                // an unparsable media type is reported as absent
            }
        }
        return mediaType;
    }

    @Override
    public final DataSource getBodySource() {
        return this.source;
    }
}
