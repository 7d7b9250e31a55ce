/*
 * Wraps BasePool's acquire and release in blocks on one private lock, so concurrent callers go
 * through them one at a time; 12 is passed to the base constructor.
 */
package unnamed;

public final class SynchronizedPool extends BasePool {
    public final Object lock = new Object();

    public SynchronizedPool() {
        super(12);
    }

    @Override
    public final Object acquire() {
        Object instance;
        synchronized (this.lock) {
            instance = super.acquire();
        }
        return instance;
    }

    @Override
    public final boolean release(Object instance) {
        boolean released;
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }
}
