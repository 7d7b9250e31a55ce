/*
 * Collects Compose alignment constants as static fields, so Java layout code can read them without
 * calling the Companion getters. Several fields are aliases of earlier ones under other names and
 * hold the very same objects. The class also holds one shared IconRenderer.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion values. */
public final class Alignments {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }

    /**
     * Each alias must come after the field it copies. Static fields initialise in textual order,
     * so an alias placed before its source would read null.
     */
    public static final Alignment CENTER = center;
    public static final Alignment TOP_START = topStart;
    /**
     * menuAnchor is top end, a distinct value and not an alias of any field above.
     */
    public static final Alignment menuAnchor = Alignment.Companion.getTopEnd();
    public static final Alignment.Horizontal START = start;
    public static final Alignment.Vertical CENTER_VERTICAL = centerVertically;
    public static final Alignment.Vertical CENTER_VERTICALLY = centerVertically;
    public static final Alignment.Vertical TOP_VERTICAL = top;
    public static final Alignment.Vertical toolbarVertical = centerVertically;

    /** Draws the platform icons of text actions. */
    public static final IconRenderer ICON_RENDERER = new IconRenderer();

    /**
     * CENTER_HORIZONTALLY copies centerHorizontally, which is already set by this point. Only end
     * is freshly fetched here.
     */
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = centerHorizontally;

    /** The seed list's: the sample badge's corner, the end fade, the preview column and rows. */
    public static final Alignment badgeAlignment = Alignment.Companion.getTopEnd();
    /**
     * Unlike the aliases, these are fetched from Alignment.Companion again. rowAlignment is top,
     * not centre.
     */
    public static final Alignment endAlignment = Alignment.Companion.getCenterEnd();
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
}
