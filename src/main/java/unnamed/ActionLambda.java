/*
 * Packs one of four composable calls into a single two-argument function object. The constructor
 * used picks kind 0 to 3 and stores that call's arguments in first to fourth, plus a changed-flags
 * int. invoke switches on kind and casts the stored objects back to the types that constructor
 * took. It passes its first argument on as the UiComposer, ignores the second, and returns
 * UnitResult.INSTANCE. Slot order differs per kind, so a new constructor must store its arguments
 * in the slots its case reads.
 */
package unnamed;

public final class ActionLambda implements Func2 {
    /**
     * Selects the branch in invoke; kind 3 has no case of its own and falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Caller's changed bits, passed through FlagUtils.updateChangedFlags on every invoke before
     * reaching the wrapped call.
     */
    public final int changedFlags;

    public ActionLambda(ScopeHolder scopeHolder, PlaybackStatus playbackStatus, ExitState exitState, ComposableBlock block, int i) {
        this.kind = 3;
        this.first = scopeHolder;
        this.second = playbackStatus;
        this.third = exitState;
        this.fourth = block;
        this.changedFlags = i;
    }

    public ActionLambda(ComposableBlock block, Object firstArg, Object secondArg, Object thirdArg, int i) {
        this.kind = 1;
        this.fourth = block;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.changedFlags = i;
    }

    /**
     * Kind 0 stores popupContent in second and content in fourth, the reverse of the parameter
     * order; case 0 reads them back from these same slots.
     */
    public ActionLambda(PositionProvider positionProvider, ComposableBlock content, ScrollTracker scrollTracker, ComposableBlock popupContent, int i) {
        this.kind = 0;
        this.first = positionProvider;
        this.fourth = content;
        this.third = scrollTracker;
        this.second = popupContent;
        this.changedFlags = i;
    }

    /**
     * Kind 2 keeps the untyped scope in fourth, and case 2 passes it on uncast.
     */
    public ActionLambda(Boolean bool, Object scope, ValueProvider callbacks, Func1 content, int i) {
        this.kind = 2;
        this.first = bool;
        this.fourth = scope;
        this.second = callbacks;
        this.third = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                PositionProvider positionProvider = (PositionProvider) this.first;
                ComposableBlock content = (ComposableBlock) this.fourth;
                ScrollTracker scrollTracker = (ScrollTracker) this.third;
                ComposableBlock popupContent = (ComposableBlock) this.second;
                UiComposer composer = (UiComposer) obj;
                ScrollHelpers.anchoredPopup(positionProvider, content, scrollTracker, popupContent, composer, FlagUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 1: {
                ComposableBlock block = (ComposableBlock) this.fourth;
                UiComposer composer = (UiComposer) obj;
                // Unlike the other three branches, this one ORs in 1 after updateChangedFlags
                // rather than before it, so the helper sees the raw flags.
                int flags = FlagUtils.updateChangedFlags(this.changedFlags) | 1;
                block.render(this.first, this.second, this.third, composer, flags);
                break;
            }
            case 2: {
                Boolean bool = (Boolean) this.first;
                ValueProvider callbacks = (ValueProvider) this.second;
                Func1 content = (Func1) this.third;
                UiComposer composer = (UiComposer) obj;
                int flags = FlagUtils.updateChangedFlags(this.changedFlags | 1);
                MiscHelpers.conditionalContent(bool, this.fourth, callbacks, content, composer, flags);
                break;
            }
            default: {
                ScopeHolder scopeHolder = (ScopeHolder) this.first;
                PlaybackStatus playbackStatus = (PlaybackStatus) this.second;
                ExitState exitState = (ExitState) this.third;
                ComposableBlock block = (ComposableBlock) this.fourth;
                UiComposer composer = (UiComposer) obj;
                ModelUpdater.renderEntry(scopeHolder, playbackStatus, exitState, block, composer, FlagUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        return UnitResult.INSTANCE;
    }
}
