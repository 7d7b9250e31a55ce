package unnamed;

/**
 * The icons of NoteListLambda kind 1's two icon buttons (IconButtons.iconButton content). Kind 1 is
 * constructed by no file, and the icons it names are held nowhere: each draws nothing.
 */
public final class DefaultSpecs {
    private DefaultSpecs() {
    }

    public static final jz0 FIRST_ICON = (composer, changed) -> kotlin.Unit.INSTANCE;

    public static final jz0 SECOND_ICON = (composer, changed) -> kotlin.Unit.INSTANCE;

    /** (TranscriptBackdrops) the colour animation's spec: animateColorAsState's default spring. */
    public static final androidx.compose.animation.core.AnimationSpec colorSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1f, 1500f, null);
}
