/*
 * create ignores its continuation and returns a d83 whose two parts are one kj0 built from the
 * larger screen dimension in pixels, so a 1080×2400 display gives 2400 for both in either
 * orientation. Two providers are equal when their Contexts are equal, and the hash follows the
 * Context.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import kotlin.jvm.internal.Intrinsics;

/**
 * An [m83] that resolves the size from the larger dimension of the screen.
 */
public final class ScreenMaxSizeProvider implements m83 {

    public final Context context;

    public ScreenMaxSizeProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object create(BitmapLoadContinuation continuation) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Taking the maximum makes the value independent of rotation, because width and height
        // swap but their maximum does not.
        int maxDimension = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        kj0 dimension = new kj0(maxDimension);
        return new d83(dimension, dimension);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ScreenMaxSizeProvider) && Intrinsics.areEqual(this.context, ((ScreenMaxSizeProvider) other).context);
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }
}
