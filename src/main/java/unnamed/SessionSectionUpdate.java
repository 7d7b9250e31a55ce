/*
 * Restart block that replays one SessionSection call. It keeps the plain text, modifier, style,
 * colour, boundaries, line limits and the caller's changed mask. invoke calls SessionSection again
 * with these and the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConversationSessionKt.SessionSection. */
public final class SessionSectionUpdate implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final TextStyle textStyle;
    private final long color;
    private final CacheValue boundaries;
    private final int maxLines;
    private final int minLines;
    private final int changed;

    public SessionSectionUpdate(String text, Modifier modifier, TextStyle textStyle, long color, CacheValue boundaries, int maxLines, int minLines, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.boundaries = boundaries;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Unlike SessionContentUpdate there is no defaults mask or layout callback. Only changed,
        // with its lowest bit set, goes through ComposeIntUtils.changedFlags.
        ConversationSessionKt.SessionSection(text, modifier, textStyle, color, boundaries, maxLines, minLines, composer, ComposeIntUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
