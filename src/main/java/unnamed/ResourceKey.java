/*
 * Value key with four fields, each also exposed under a second name set in the constructor.
 * Equality and hashing use only the first set of names, which always hold the same values as the
 * second.
 */
package unnamed;

public final class ResourceKey {
    public final String name;
    public final String path;
    public final String mimeType;
    public final int version;

    /** The prompt card's names for the same values (ChatPromptsKt.prompts): icon resource, key, title, subtitle. */
    public final int iconRes;
    public final String key;
    public final String title;
    public final String subtitle;

    /**
     * version feeds iconRes, name feeds key, path feeds title and mimeType feeds subtitle.
     */
    public ResourceKey(int version, String name, String path, String mimeType) {
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.version = version;
        this.iconRes = version;
        this.key = name;
        this.title = path;
        this.subtitle = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey patchresourcekey = (ResourceKey) obj;
        // The strings compare by content with String.equals, and version compares by value.
        if (this.name.equals(patchresourcekey.name) && this.path.equals(patchresourcekey.path) && this.mimeType.equals(patchresourcekey.mimeType) && this.version == patchresourcekey.version) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // name, path and mimeType are chained with multiplier 31, and version is added last.
        return Integer.hashCode(this.version) + HttpStatusCodesKt.combineStringHash(HttpStatusCodesKt.combineStringHash(this.name.hashCode() * 31, 31, this.path), 31, this.mimeType);
    }

}
