/*
 * Extends u14 over the WindowInsets held in c. It computes stable insets on demand, and its
 * consuming calls return new g24 objects instead of changing this one.
 */
package unnamed;

import android.view.WindowInsets;

public class LegacyWindowInsets extends u14 {
    public pa1 stableInsets = null;

    public LegacyWindowInsets(g24 owner, WindowInsets windowInsets) {
        super(owner, windowInsets);
    }

    public LegacyWindowInsets(g24 owner, LegacyWindowInsets other) {
        super(owner, other);
        // The copy keeps the other instance's cached stable insets, if any, instead of recomputing
        // them.
        this.stableInsets = other.stableInsets;
    }

    @Override
    public boolean s() {
        return this.c.isConsumed();
    }

    @Override
    public void z(pa1 insets) {
        this.stableInsets = insets;
    }

    @Override
    public final pa1 l() {
        // Stable insets are read from the four per-side getters only once. After that, or after z
        // has stored a value, l returns the cached pa1 without reading c again.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.c;
            this.stableInsets = pa1.c(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public g24 c() {
        return g24.e(null, this.c.consumeSystemWindowInsets());
    }

    @Override
    public g24 b() {
        return g24.e(null, this.c.consumeStableInsets());
    }
}
