/*
 * Chooses t13 around the given NestedScrollView on API level 35 and above, and otherwise gm2 built
 * with 7.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollCompat {
    public final u13 implementation;

    public NestedScrollCompat(NestedScrollView nestedScrollView) {
        this.implementation = Build.VERSION.SDK_INT >= 35 ? new t13(nestedScrollView) : new gm2(7);
    }
}
