package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The state of a focusable element as ContentDispatcher's focus-change kinds (1, 2) act on it: while
 * attached and focused it keeps its pinnable entry pinned (pinHandle), tells onFocusChanged, and
 * emits focus interactions to interactions (focusEvent is the open one).
 */
public final class PinnableFocusNode {
    public boolean attached;
    public PinnableEntry pinHandle;
    /** The entry a focused node pins (read by Event kind 4). */
    public PinnableEntry pinnable;
    public Function1 onFocusChanged;
    public LayoutHandle layout;
    public InteractionSink interactions;
    public FocusEvent focusEvent;
    public final CoroutineScope scope;

    public PinnableFocusNode(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getScope() {
        return this.scope;
    }

    /** Hands an interaction to the sink. */
    public void emit(InteractionSink sink, Object interaction) {
        sink.tryEmit(interaction);
    }
}
