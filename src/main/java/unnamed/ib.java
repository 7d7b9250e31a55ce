/*
 * Holds the arguments of one showAnimatedContent call so that Compose can rerun it with the same
 * visibility, modifier and content when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PageStatesKt.showAnimatedContent (kind 1). */
public final class ib implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final Modifier modifier;
    private final androidx.compose.runtime.internal.ComposableLambda content;
    private final boolean visible;

    public ib(int changed, int kind, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, boolean visible) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.visible = visible;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The expression changed | 1 forces the rerun so the body is not skipped; unlike fi and
        // gq0, this block passes no default mask, and it ignores the Integer argument.
        PageStatesKt.showAnimatedContent(visible, modifier, content, composer, ComposeIntUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
