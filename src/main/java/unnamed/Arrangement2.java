package unnamed;

/** An empty Modifier (as Modifier.Companion): then(other) is other. */
public final class Arrangement2 extends EmptyModifier {
    public static final Arrangement2 INSTANCE = new Arrangement2();
    public static final Arrangement2 BASE = INSTANCE;
    public static final Arrangement2 EMPTY = INSTANCE;
    public static final Arrangement2 Companion = INSTANCE;
    public static final Arrangement2 companion = INSTANCE;
    public static final Arrangement2 a = INSTANCE;

    private Arrangement2() {
    }

    /** columnMeasurePolicy(spacedBy(spacing), alignment) as a PolicyRef. */
    public static PolicyRef column(float spacing, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer,
            int changed) {
        return PolicyRef.of(j20.a(Arrangements.spacedBy(spacing), alignment, composer, changed));
    }

    /** Same as INSTANCE. */
    public static final Arrangement2 DEFAULT = INSTANCE;

    /** (TranscriptBackdrops) the same empty Modifier. */
    public static final Arrangement2 instance = INSTANCE;
}
