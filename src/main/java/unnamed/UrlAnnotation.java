/*
 * A text annotation holding one URL string. Two instances are equal when their url values match
 * through ComposeHelpers.safeEquals. hashCode uses the string's own hash, and toString renders
 * UrlAnnotation(url=...).
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        String str = ((UrlAnnotation) obj).url;
        return ComposeHelpers.safeEquals(this.url, str);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StatusCodes.appendWithChar(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
