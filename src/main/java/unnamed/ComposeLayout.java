package unnamed;

/** create(row, spec) = a new EntryParser. */
public final class ComposeLayout {
    private ComposeLayout() {
    }

    public static EntryParser create(RowSpec row, Object spec) {
        return new EntryParser(row, spec);
    }

    /** combine(enter, exit) = enter togetherWith exit (a ContentTransform). */
    public static androidx.compose.animation.ContentTransform combine(androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit) {
        return androidx.compose.animation.AnimatedContentKt.togetherWith(enter, exit);
    }
}
