package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Card cover templates and the seeded choices that keep a sentence's cover the same every time: seededShuffle(seed, list)
 * shuffles with a Random seeded by the text, seededIndex(n, seed, salt) picks 0..n-1. Template ids follow ContentCardsKt's
 * palettes.
 */
public final class CoverStyles {
    public static final List templates = kotlin.collections.CollectionsKt.listOf(new String[]{"default", "colorBlock", "coloredNote", "notebook"});
    public static final List listeningTemplates = kotlin.collections.CollectionsKt.listOf(new String[]{"illustration", "notebook"});

    private CoverStyles() {
    }

    /** A cover without its own image (no thumbnail). */
    public static boolean isPlaceholder(String thumbnailUrl) {
        return thumbnailUrl == null || kotlin.text.StringsKt.isBlank(thumbnailUrl);
    }

    public static List seededShuffle(String seed, List items) {
        ArrayList copy = new ArrayList(items);
        Collections.shuffle(copy, new Random(seed.hashCode()));
        return copy;
    }

    public static int seededIndex(int count, String seed, String salt) {
        if (count <= 0) {
            return 0;
        }
        return Math.floorMod((seed + "|" + salt).hashCode(), count);
    }
}
