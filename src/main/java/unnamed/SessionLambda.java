/*
 * Holds a modifier, a content lambda and two flag words, fixed at construction, and hands them to
 * ProfileScreenKt.showProfileCard on each invocation. The content is cast to ComposableLambda, so
 * the stored Function2 must be one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that replays ProfileScreenKt.showProfileCard with the captured modifier, content and flags.
 */
public final class SessionLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final int flags;
    public final int extraFlags;

    public SessionLambda(Modifier modifier, Function2 content, int flags, int extraFlags) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The composer's own changed argument is read but unused; the stored flags with bit 0 set
        // go through FlagUtils.updateChangedFlags instead, and extraFlags passes unchanged.
        int flags = FlagUtils.updateChangedFlags(this.flags | 1);
        int extraFlags = this.extraFlags;
        ProfileScreenKt.showProfileCard(this.modifier, (ComposableLambda) this.content, composer, flags, extraFlags);
        return Unit.INSTANCE;
    }
}
