package unnamed;

import android.graphics.drawable.BitmapDrawable;

/**
 * Pairs a BitmapDrawable with a cached flag, and equals and hashCode cover both fields, so equal
 * drawables that differ only in the flag stay distinct.
 */
public final class CachedDrawable {
    public final BitmapDrawable drawable;
    public final boolean isCached;

    public CachedDrawable(BitmapDrawable bitmapDrawable, boolean z) {
        this.drawable = bitmapDrawable;
        this.isCached = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedDrawable)) {
            return false;
        }
        CachedDrawable cachedDrawable = (CachedDrawable) obj;
        return this.drawable.equals(cachedDrawable.drawable) && this.isCached == cachedDrawable.isCached;
    }

    public final int hashCode() {
        // 31 times the drawable hash plus the boolean hash, the usual two-field combination.
        return Boolean.hashCode(this.isCached) + (this.drawable.hashCode() * 31);
    }
}
