/*
 * Holds the arguments of one SessionContent call so that Compose can run that call again when its
 * scope is invalidated. The constructor captures the annotated text, layout options, layout
 * callback and the caller's changed and defaults masks. invoke replays SessionContent with them
 * and the composer it is handed, ignoring the Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ConversationSessionKt.SessionContent. */
public final class SessionContentUpdate implements Function2<Composer, Integer, Unit> {
    private final AnnotatedString text;
    private final Modifier modifier;
    private final TextStyle textStyle;
    private final long color;
    private final CacheValue boundaries;
    private final int maxLines;
    private final int minLines;
    private final Function1 onTextLayout;
    private final int changed;
    /**
     * Mask of parameters the caller left at their defaults; it is passed back as it came so the
     * rerun uses the same defaults.
     */
    private final int defaults;

    public SessionContentUpdate(AnnotatedString text, Modifier modifier, TextStyle textStyle, long color, CacheValue boundaries, int maxLines, int minLines,
            Function1 onTextLayout, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.boundaries = boundaries;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed is adjusted, with its lowest bit set before it goes through
        // ComposeIntUtils.changedFlags; every other argument is the stored value.
        ConversationSessionKt.SessionContent(text, modifier, textStyle, color, boundaries, maxLines, minLines, onTextLayout, composer,
                ComposeIntUtils.changedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
