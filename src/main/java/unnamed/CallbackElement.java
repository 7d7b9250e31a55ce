/*
 * Node element that creates a CallbackNode carrying one callback and, on update, swaps that
 * callback into an existing node.
 */
package unnamed;

final class CallbackElement extends NodeHolder {
    public final hz0 callback;

    public CallbackElement(hz0 function1) {
        this.callback = function1;
    }

    @Override
    public final BaseListFragment getNode() {
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = this.callback;
        return callbackNode;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    /**
     * Assumes the node came from getNode, since it casts without checking.
     */
    @Override
    public final void setNode(BaseListFragment baseListFragment) {
        ((CallbackNode) baseListFragment).callback = this.callback;
    }

    /**
     * Callbacks are compared by identity, so two elements holding distinct but equal callbacks
     * count as different.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackElement)) {
            return false;
        }
        CallbackElement callbackElement = (CallbackElement) obj;
        return this.callback == callbackElement.callback;
    }
}
