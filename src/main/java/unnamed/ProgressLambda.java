package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a Dot from the captured active flag, colour and modifier whenever it is invoked; the
 * constructor does not store its last argument.
 */
public final class ProgressLambda implements Function2 {

    public final boolean active;
    public final long color;
    public final Modifier modifier;

    public ProgressLambda(boolean active, long color, Modifier modifier, int i) {
        this.active = active;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // 7 | 1 equals 7, so the flags are fixed and ignore the caller's.
        int flags = ComposeIntUtils.updateChangedFlags(7 | 1);
        ContentCardsKt.Dot(this.active, this.color, this.modifier, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
