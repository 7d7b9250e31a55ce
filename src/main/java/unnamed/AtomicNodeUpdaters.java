/*
 * Wraps five AtomicReferenceFieldUpdater instances passed in by the caller to implement a64's
 * hooks on y0 and x0 objects. H, F and G compare-and-set three fields of a y0, and each retries
 * while the field still holds the expected value. e0 and f0 write the prev and thread fields of an
 * x0 with lazySet instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeUpdaters extends a64 {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicNodeUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater prevUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.prevUpdater = prevUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean H(y0 target, x0 expected, x0 updated) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // The compare-and-set is repeated only while a fresh read still equals expected, so the
        // method returns false only once another value has been seen. For example, if the field
        // holds A, then (A, B) returns true and (C, B) returns false.
        do {
            atomicReferenceFieldUpdater = this.nextUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(target, expected, updated)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(target) == expected);
        return false;
    }

    @Override
    public final boolean F(y0 target, u0 expected) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            // F always writes u0.b, so it succeeds only if the state field still equals expected
            // at the moment of the swap.
            if (atomicReferenceFieldUpdater.compareAndSet(target, expected, u0.b)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(target) == expected);
        return false;
    }

    @Override
    public final boolean G(y0 target, Object expected, Object updated) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(target, expected, updated)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(target) == expected);
        return false;
    }

    @Override
    public final void e0(x0 node, x0 value) {
        // lazySet publishes the write without a full fence, so other threads may briefly keep
        // reading the old value; f0 uses the same kind of write for the thread field.
        this.prevUpdater.lazySet(node, value);
    }

    @Override
    public final void f0(x0 node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }
}
