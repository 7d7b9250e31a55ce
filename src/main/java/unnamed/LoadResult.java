package unnamed;

import android.graphics.drawable.Drawable;

/** A finished image load: the drawable and its metadata. */
public final class LoadResult {
    public final Drawable drawable;
    public final ResultMetadata metadata;

    public LoadResult(Drawable drawable, ResultMetadata metadata) {
        this.drawable = drawable;
        this.metadata = metadata;
    }
}
