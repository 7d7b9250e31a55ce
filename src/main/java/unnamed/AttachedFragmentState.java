/*
 * Tracks attachment for a shared DraggableState and serves position-specific Source values from a
 * store. onAttached and onDetached write the attach state and the back-reference into that shared
 * holder. currentState consults the store only while attached and otherwise falls back to the last
 * successful lookup. The root view is built lazily through a derived state wrapping a RootFactory.
 */
package unnamed;

public final class AttachedFragmentState extends AttachedBase implements ScreenLifecycle, Modifier2 {
    public ExceptionReportingScope viewHolder;
    public DraggableState attachHolder;
    public PhotoLoader owner;
    public ScopeHost scope;
    public StateStore stateStore;
    public final DerivedState lazyRoot;
    public Source lastResult;

    public AttachedFragmentState(DraggableState attachHolder, PhotoLoader owner, ScopeHost scope, StateStore stateStore) {
        this.attachHolder = attachHolder;
        this.owner = owner;
        this.scope = scope;
        this.stateStore = stateStore;
        this.lazyRoot = AppHelpers.wrapComposable(new RootFactory(5, this));
        // Seeds the fallback, so lookups made before any successful store hit return Source.EMPTY.
        this.lastResult = Source.EMPTY;
    }

    @Override
    public final RootNode getRootView() {
        return (RootNode) this.lazyRoot.getValue();
    }

    @Override
    public final void onAttached() {
        this.attachHolder.state = ViewAttachState.Attached;
        this.attachHolder.host = this;
    }

    @Override
    public final void onDetached() {
        this.attachHolder.state = ViewAttachState.Detached;
        this.attachHolder.host = null;
    }

    @Override
    public final long getDuration(PopupPosition popupPosition) {
        return currentState(popupPosition).packedValue();
    }

    @Override
    public final Source currentState(PopupPosition popupPosition) {
        // While detached, or when the store holds nothing for the position, the previous result is
        // returned unchanged; only a non-null lookup replaces it.
        if (!this.isAttached) {
            return this.lastResult;
        }
        Source result = (Source) this.stateStore.lookup(popupPosition);
        if (result == null) {
            return this.lastResult;
        }
        this.lastResult = result;
        return result;
    }
}
