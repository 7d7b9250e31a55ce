package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment values: centerVertically, start. */
public final class AlignmentValues {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    private AlignmentValues() {
    }

    /** Alignments of the membership row: a centred box, row items centred vertically, column texts from the start, trailing content at the end. */
    public static final Alignment boxAlignment = Alignment.Companion.getCenter();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment trailingAlignment = Alignment.Companion.getCenterEnd();

    /** Alignments of the avatar page: title centred, toggle at the end, preview content centred. */
    public static final Alignment titleAlignment = Alignment.Companion.getCenter();
    public static final Alignment toggleAlignment = Alignment.Companion.getCenterEnd();
    public static final Alignment previewAlignment = Alignment.Companion.getCenter();
}
