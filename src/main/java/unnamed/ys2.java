/*
 * Loads the font resource with the given id for a context via AndroidX ResourcesCompat.getFont.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Static helpers of AndroidX core resources. */
public final class ys2 {
    private ys2() {
    }

    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
