package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Arrangement values: start, top, spacedBy(dp). */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return ComposeBridge.spacedBy(space);
    }

    /** Arrangement.spacedBy(space dp, alignment) for rows. */
    public static Arrangement.Horizontal spacedBy(float space, Alignment.Horizontal alignment) {
        return ComposeBridge.spacedBy(space, alignment);
    }

    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();

    /** spacedBy(space dp) usable in rows and columns. */
    public static Spacing gap(float space) {
        return new Spacing(ComposeBridge.spacedBy(space));
    }

    /** spacedBy(space dp, alignment) for rows. */
    public static Arrangement.Horizontal spacedByAligned(float space, Alignment.Horizontal alignment) {
        return ComposeBridge.spacedBy(space, alignment);
    }

    /** The membership row's arrangements: items from the start / texts centred in the column / the new-chat button's content centred. */
    public static final Arrangement.Horizontal primaryRow = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical primaryColumn = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal secondaryRow = Arrangement.INSTANCE.getCenter();

    // capitalised names
    public static final Arrangement.Horizontal Start = start;
    public static final Arrangement.Vertical Top = top;

    /** column from the top, row from the start, row spread to both ends. */
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal rowSpread = Arrangement.INSTANCE.getSpaceBetween();

    /** Arrangement.Center as a vertical arrangement. */
    public static final Arrangement.Vertical CENTER_VERTICAL = Arrangement.INSTANCE.getCenter();
}
