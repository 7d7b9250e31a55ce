package unnamed;

/** What an image load reports besides the image: where it came from and its cache key. */
public final class ResultMetadata {
    public final String source;
    public final String cacheKey;

    public ResultMetadata(String source, String cacheKey) {
        this.source = source;
        this.cacheKey = cacheKey;
    }
}
