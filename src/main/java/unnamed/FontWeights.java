/*
 * Names FontWeight constants by role so callers choose weights by purpose; several names share one
 * underlying instance.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight values by role. */
public final class FontWeights {
    public static final FontWeight normal = iy0.i;
    public static final FontWeight medium = iy0.k;
    /**
     * label reuses the same instance as medium.
     */
    public static final FontWeight label = iy0.k;
    public static final FontWeight title = iy0.l;
    public static final FontWeight EMPHASIS = iy0.l;
    public static final FontWeight bold = iy0.m;
    /**
     * emphasis and regular alias fields declared above, which Java requires for these plain static
     * initializers.
     */
    public static final FontWeight emphasis = EMPHASIS;
    public static final FontWeight regular = normal;

    private FontWeights() {
    }

    /** weights of the practice card: the big counter, headings, body. */
    public static final FontWeight WEIGHT_DISPLAY = bold;
    /**
     * The practice card's heading and normal weights reuse title and normal.
     */
    public static final FontWeight WEIGHT_HEADING = title;
    public static final FontWeight WEIGHT_NORMAL = normal;
}
