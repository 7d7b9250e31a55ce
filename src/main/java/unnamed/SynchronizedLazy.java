/*
 * Computes a value once, on the first getValue, using double-checked locking. A volatile read
 * returns a value that is already set without taking the lock; otherwise the check repeats under
 * the lock, so only one thread runs initializer. po0.K marks the not-yet-computed state.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements wf1, Serializable {

    public fz0 initializer;

    public volatile Object value;

    public final Object lock;

    public SynchronizedLazy(fz0 initializer) {
        this.initializer = initializer;
        this.value = po0.K;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object obj;
        Object current = this.value;
        po0 uninitialized = po0.K;
        if (current != uninitialized) {
            return current;
        }
        synchronized (this.lock) {
            obj = this.value;
            if (obj == uninitialized) {
                fz0 function0 = this.initializer;
                obj = function0.a();
                this.value = obj;
                // The initializer is dropped after its single use, which releases whatever it
                // captured; it is never called again.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Reports the uninitialized state without calling getValue, so toString never triggers the
        // computation.
        return this.value != po0.K ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
