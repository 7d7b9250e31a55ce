package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight values by role (as FontWeights). */
public final class IntWrapper {
    public static final FontWeight DEFAULT_WEIGHT = iy0.i;
    public static final FontWeight MEDIUM = iy0.k;
    public static final FontWeight EMPHASIS = iy0.l;
    public static final FontWeight BOLD = iy0.m;

    private IntWrapper() {
    }

    /** Weights of the membership row: title, badge, button label. */
    public static final FontWeight titleWeight = iy0.l;
    public static final FontWeight badgeWeight = iy0.k;
    public static final FontWeight buttonWeight = iy0.k;

    /** (ContentCardsKt) weight of the small card labels (chosen: medium). */
    public static final FontWeight LABEL_WEIGHT = FontWeight.Companion.getMedium();

    /** (PhoneErrorContent) the copy label's weight. */
    public static final FontWeight DEFAULT = iy0.k;
}
