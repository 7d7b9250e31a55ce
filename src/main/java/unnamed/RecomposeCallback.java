/*
 * Compose restart lambda that calls IconButtons.RecomposeHost again with the captured content,
 * modifier, flag, body and default bits when this scope recomposes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RecomposeCallback implements jz0 {
    public final Action content;
    public final Modifier owner;
    public final boolean skippable;
    public final jz0 body;
    public final int changedBits;
    public final int defaultBits;
    public RecomposeCallback(Action content, Modifier owner, boolean skippable, jz0 body, int changedBits, int defaultBits) {
        this.content = content;
        this.owner = owner;
        this.skippable = skippable;
        this.body = body;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
    @Override
    public final Object f(Object composer, Object changed) {
        Composer c = (Composer)composer;
        ((Integer)changed).getClass();
        // Bit 0 is ORed into the captured changed bits before they go through
        // FlagUtils.updateChangedFlags.
        int flags = FlagUtils.updateChangedFlags(this.changedBits | 1);
        IconButtons.RecomposeHost(this.content, this.owner, this.skippable, this.body, c, flags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
