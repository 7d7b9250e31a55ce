/*
 * Composable callback that captures a row's title, expanded and enabled flags, click handler,
 * content and flags, and on each invoke renders that row through ChatRows.render with the given
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubtitleContent implements Function2 {
    public final String title;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final Function2 content;
    public final int flags;

    public SubtitleContent(String title, boolean isExpanded, boolean isEnabled, Function0 onClick, Function2 content, int flags) {
        this.title = title;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object key) {
        Composer composer = (Composer) composerArg;
        ((Integer) key).getClass();
        // The second argument is only null-checked. The stored flags get bit 0 set before
        // updateChangedFlags, so flags 6 pass as 7.
        int changedFlags = FlagUtils.updateChangedFlags(flags | 1);
        ChatRows.render(title, isExpanded, this.isEnabled, onClick, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
