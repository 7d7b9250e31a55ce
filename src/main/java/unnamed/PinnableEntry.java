/*
 * Reference-counted pin for a keyed item tracked by an ItemPool. The first pin adds the entry to
 * pool.pinnedItems and also pins the entry held in ownerState, saving it as pinnedTarget. The
 * release that brings the count back to zero removes the entry and releases that saved target, so
 * pins propagate along the owner chain.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PinnableEntry {
    public final Object key;
    public final ItemPool pool;
    public int pinCount;
    public final MutableState ownerState;
    public PinnableEntry pinnedTarget;
    public boolean disposed;
    public int index;
    public PinnableEntry(Object key, ItemPool pool) {
        this.key = key;
        this.pool = pool;
        this.index = -1;
        this.ownerState = AppHelpers.createMutableState(null);
    }
    public final PinnableEntry pin() {
        if (this.disposed) {
            ThrowHelpersKt.throwIllegalState("Pin should not be called on an already disposed item ");
        }

        if (this.pinCount == 0) {
            this.pool.pinnedItems.add(this);
            // The owner is read only at the first pin. release uses the saved pinnedTarget, so a
            // later ownerState change does not unbalance the counts.
            PinnableEntry parent = (PinnableEntry)this.ownerState.getValue();
            if (parent != null) {
                parent.pin();
            } else {
                parent = null;
            }

            this.pinnedTarget = parent;
        }

        ++this.pinCount;
        return this;
    }

    public final void release() {
        if (!this.disposed) {
            if (this.pinCount < 1) {
                ThrowHelpersKt.throwIllegalState("Release should only be called once");
            }

            --this.pinCount;
            if (this.pinCount == 0) {
                this.pool.pinnedItems.remove(this);
                PinnableEntry target = this.pinnedTarget;
                if (target != null) {
                    target.release();
                }

                this.pinnedTarget = null;
            }
        }

    }
}
