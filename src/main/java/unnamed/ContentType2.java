package unnamed;

import java.util.regex.Pattern;

/** The media type patterns (same as ParsedMediaType). */
public final class ContentType2 {
    public static final Pattern TYPE_PATTERN = ParsedMediaType.typeSubtypePattern;

    private ContentType2() {
    }
}
