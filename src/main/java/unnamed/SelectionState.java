/*
 * Mutable holder for a selection's active flag, its listener and its start and end callbacks, plus
 * node references for handles and edges. The interface methods only store what they are given.
 * onError keeps the listener, onStart and onStop keep the callbacks, and setActive and isActive
 * share one flag. None of these methods touch the node fields.
 */
package unnamed;

public final class SelectionState implements ViewEventListener {
    public boolean active;
    public SelectionNode bottomNode;
    public SelectionNode centerHandle;
    public SelectionNode dragHandle;
    public SelectionNode endHandle;
    public SelectionNode leftNode;
    public SelectionListener listener;
    public SelectionCallback onEnd;
    public SelectionCallback onStart;
    public SelectionNode rightNode;
    public SelectionNode startHandle;
    public SelectionNode topNode;

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final void onError(SelectionListener source) {
        this.listener = source;
    }

    @Override
    public final void onStart(Event2 action) {
        this.onStart = action;
    }

    @Override
    public final void onStop(Event2 action) {
        this.onEnd = action;
    }

    @Override
    public final void setActive(boolean value) {
        this.active = value;
    }
}
