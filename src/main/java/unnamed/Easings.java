/*
 * Provides one shared Easing, an IndexedLambda built with argument 27, exposed under three names
 * that all refer to that same instance.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public abstract class Easings {
    public static final Easing standardEasing;

    static {
        IndexedLambda factory = new IndexedLambda(27);
        standardEasing = factory;
    }

    /** Same as standardEasing. */
    public static final Easing standard = standardEasing;

    /** Same as standardEasing. */
    public static final Easing STANDARD = standardEasing;
}
