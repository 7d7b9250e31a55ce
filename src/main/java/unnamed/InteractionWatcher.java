package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

/**
 * Launched-effect body that keeps a Boolean state in step with an interaction source. kind picks the
 * interaction: 0 pressed, 1 focused, 2 hovered, 3 dragged.
 */
public final class InteractionWatcher implements BinaryFunction {
    public final InteractionSource source;
    public final MutableState state;
    public final int kind;

    public InteractionWatcher(InteractionSource source, MutableState state, Continuation completion, int kind) {
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return InteractionFlags.watch(source, state, kind, (Continuation) continuation);
    }
}
