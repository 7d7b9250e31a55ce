/*
 * Connects a frame scheduler and an optional latch to lifecycle events. Create launches a
 * LifecycleTask; start opens the latch and unpauses the scheduler, resuming its waiting frame;
 * stop pauses the scheduler; destroy cancels it. Pause, resume and any-event are ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleEventHandler implements Observer {
    public final CoroutineScope2 scope;
    public final FrameClockHolder holder;
    public final FrameScheduler owner;
    public final FileHolder dispatcher;

    public LifecycleEventHandler(CoroutineScope2 coroutineScope, FrameClockHolder frameClockHolder, FrameScheduler frameScheduler, FileHolder fileHolder) {
        this.scope = coroutineScope;
        this.holder = frameClockHolder;
        this.owner = frameScheduler;
        this.dispatcher = fileHolder;
    }

    @Override
    public final void onStateChanged(ValueProvider source, LifecycleEventType event) {
        CancellableContinuation continuation = null;
        switch (event) {
            case ON_CREATE: {
                // The task is launched in scope with StartMode.UNDISPATCHED and gets the
                // dispatcher, the scheduler, the lifecycle source and this observer.
                BuildersKt.launch(this.scope, null, StartMode.UNDISPATCHED, new LifecycleTask(this.dispatcher, this.owner, source, this, null, 25), 1);
                return;
            }
            case ON_START: {
                FrameClockHolder holder = this.holder;
                if (holder != null) {
                    QuotaStatus latch = (QuotaStatus)holder.latch;
                    // Java locks are reentrant, so taking the same latch.ref lock again inside
                    // does not deadlock.
                    synchronized (latch.ref) {
                        boolean closed;
                        synchronized (latch.ref) {
                            closed = latch.closed;
                        }
                        // Runs only while closed is false and then sets it to true, so a repeated
                        // start event finds nothing to resume here.
                        if (!closed) {
                            // swap the waiter lists and resume everything that was waiting
                            ArrayList waiters = (ArrayList)latch.status;
                            // The spare list becomes the live list, so the drained list can be
                            // walked, then cleared and kept as the new spare.
                            latch.status = (ArrayList)latch.tier;
                            latch.tier = waiters;
                            latch.closed = true;
                            int size = waiters.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation)waiters.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            waiters.clear();
                        }
                    }
                }
                FrameScheduler owner = this.owner;
                synchronized (owner.lock) {
                    // Only a paused scheduler gives up its frame continuation, and it is taken
                    // while the lock is held.
                    if (owner.paused) {
                        owner.paused = false;
                        continuation = owner.takeFrameContinuation();
                    }
                }
                // The continuation is resumed after the lock is released, so the resumed code
                // doesn't run while owner.lock is held. Null means the scheduler wasn't paused or
                // had no waiting frame.
                if (continuation != null) {
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuationImpl)continuation).resumeWith(unit);
                }
                break;
            }
            case ON_STOP: {
                FrameScheduler owner = this.owner;
                synchronized (owner.lock) {
                    owner.paused = true;
                }
                return;
            }
            case ON_DESTROY: {
                this.owner.cancel();
                return;
            }
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                throw new UnexpectedBranchException();
        }
    }
}
