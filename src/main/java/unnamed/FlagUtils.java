/*
 * Gives three names to the same changed-flags update, each routing to
 * ComposeIntUtils.changedFlags, so callers using any of them get identical bits; renderItem
 * forwards a material cover to SeedRows.cover.
 */
package unnamed;

/** Changed-flag helpers of the restart blocks: Q / bitsFor = RecomposeScopeImplKt.updateChangedFlags. */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static int Q(int flags) {
        return ComposeIntUtils.changedFlags(flags);
    }

    public static int bitsFor(int flags) {
        return ComposeIntUtils.changedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ComposeIntUtils.changedFlags(flags);
    }

    /** A material's cover (SeedRows.cover). */
    public static void renderItem(org.json.JSONObject item, androidx.compose.ui.Modifier modifier, Object style, androidx.compose.runtime.Composer composer, int changed) {
        // Passes 0 in place of the caller's changed flags.
        SeedRows.cover(item, modifier, composer, 0);
    }
}
