package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment values of the content lambdas (static holder; add members): CENTER. */
public final class SessionStore {
    public static final Alignment CENTER = Alignment.Companion.getCenter();

    private SessionStore() {
    }

    /** The top (start) alignment of a row's children. */
    public static final Alignment.Vertical BIAS_START = Alignment.Companion.getTop();

    /** Box content at the top start; a column's children at the start. */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal BIAS_TOP = Alignment.Companion.getStart();

    /** A box's default content alignment (top start). */
    public static final Alignment STACK_ALIGNMENT = Alignment.Companion.getTopStart();

    /** (ComposeCardContent) a row's centred children. */
    public static final Alignment.Vertical BIAS_CENTER = Alignment.Companion.getCenterVertically();

    /** (NoteContentRenderer) a card's bottom end, where its image and end marks sit. */
    public static final Alignment END = Alignment.Companion.getBottomEnd();
}
