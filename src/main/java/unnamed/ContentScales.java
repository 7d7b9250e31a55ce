package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale values (static holder): CROP, FIT. */
public final class ContentScales {
    public static final ContentScale CROP = ContentScale.Companion.getCrop();
    public static final ContentScale FIT = ContentScale.Companion.getFit();

    private ContentScales() {
    }

    /** (TranscriptBackdrops) the backdrop image fills its box (Crop). */
    public static final ContentScale backdrop = ContentScale.Companion.getCrop();
}
