/*
 * Iterates over a BufferedChannel in two steps: receive acts as hasNext, and next hands over what
 * receive found. receive claims the next receiver index from the channel's RECEIVERS counter, maps
 * it to a segment and a cell, and tries to take an element there; a taken element is kept in state
 * and true is returned. When the cell holds nothing yet, receive parks the caller in a cancellable
 * continuation and registers this object as the cell's waiter; invoke forwards to that
 * continuation. next returns what state holds and resets it, so each next needs a preceding
 * receive.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class BufferedChannelIterator implements CancelHandler {
    /**
     * Set only while a receive is parked on a cell, and reset to null once an element or a close
     * has been recorded.
     */
    public CancellableContinuation continuation;
    public final BufferedChannel channel;
    /**
     * NONE when no receive is pending, CLOSED once the channel was found closed, and otherwise the
     * received element waiting for next.
     */
    public Object state;

    public BufferedChannelIterator(BufferedChannel channel) {
        this.channel = channel;
        state = ChannelStates.NONE;
    }

    /**
     * Forwards the segment and cell to the parked continuation; when nothing is parked the call
     * does nothing.
     */
    @Override
    public final void invoke(Segment segment, int index) {
        CancellableContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.invoke(segment, index);
        }
    }

    /**
     * Returns Boolean.TRUE or FALSE directly when the outcome is known at once, or the
     * continuation's result when the receive has to park.
     */
    public final Object receive(TaskContinuation completion) {
        try {
            Object state = this.state;
            Symbol none = ChannelStates.NONE;
            boolean hasNext = true;
            // An element already kept in state is not replaced: the method returns true without
            // touching the channel until next clears it. CLOSED is not final here, so a repeated
            // call checks the channel again.
            if (state == none || state == ChannelStates.CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = BufferedChannel.RECEIVE_SEGMENT;
                BufferedChannel channel = this.channel;
                // The lookup starts from the channel's current receive segment and moves forward
                // as cells fail.
                ChannelSegment segment = (ChannelSegment) segmentUpdater.get(channel);
                while (true) {
                    channel.getClass();
                    // Closure is checked before each index is claimed; a close with a cause throws
                    // it after state becomes CLOSED, while a plain close ends with false.
                    if (channel.isClosed(BufferedChannel.SENDERS_AND_CLOSE_STATUS.get(channel), true)) {
                        this.state = ChannelStates.CLOSED;
                        Throwable cause = channel.getCloseCause();
                        if (cause != null) {
                            int recovery = StackTraceRecovery.ENABLED;
                            throw cause;
                        }
                        hasNext = false;
                        break;
                    }
                    // Each pass takes a unique receiver index. With a segment size of 32, index 70
                    // lands in segment 2 at cell 6.
                    long receiverIndex = BufferedChannel.RECEIVERS.getAndIncrement(channel);
                    long segmentSize = ChannelStates.SEGMENT_SIZE;
                    long segmentId = receiverIndex / segmentSize;
                    int cellIndex = (int) (receiverIndex % segmentSize);
                    ChannelSegment current;
                    if (segment.id != segmentId) {
                        // A null segment means the wanted one can't be used; the claimed index is
                        // abandoned and a fresh one is taken.
                        current = channel.findSegment(segmentId, segment);
                        if (current == null) {
                            continue;
                        }
                    } else {
                        current = segment;
                    }
                    // This first attempt passes no waiter, so the cell can't park it; that is why
                    // SUSPEND is treated as unreachable.
                    Object result = channel.updateCellReceive(current, cellIndex, receiverIndex, null);
                    Symbol suspend = ChannelStates.SUSPEND;
                    if (result == suspend) {
                        throw new IllegalStateException("unreachable");
                    }
                    Symbol failed = ChannelStates.FAILED;
                    if (result == failed) {
                        // FAILED means this cell gave nothing; the segment is cleaned only when a
                        // sender had already been counted at this index, then the loop claims the
                        // next index.
                        if (receiverIndex < channel.getSendersCounter()) {
                            current.clean();
                        }
                        segment = current;
                        continue;
                    }
                    // The second attempt on the same cell passes this iterator as the waiter, so a
                    // sender can later resume it through the stored continuation.
                    if (result == ChannelStates.SUSPEND_NO_WAITER) {
                        // No element yet: suspend until one arrives or the channel closes
                        BufferedChannel receiveChannel = this.channel;
                        CancellableContinuation cont = AppHelpers.claimCompletion(FlagUtils.asContinuation(completion));
                        resumed: {
                            try {
                                // Stored before the cell update so the continuation is already in
                                // place for whoever resumes this waiter.
                                this.continuation = cont;
                                Object waitResult = receiveChannel.updateCellReceive(current, cellIndex, receiverIndex, this);
                                if (waitResult == suspend) {
                                    // Parked: the segment and cell go to the continuation through
                                    // invoke.
                                    invoke(current, cellIndex);
                                } else {
                                    // The wait attempt failed, so the claim-and-update loop
                                    // repeats, now always passing this iterator as waiter.
                                    if (waitResult == failed) {
                                        if (receiverIndex < receiveChannel.getSendersCounter()) {
                                            current.clean();
                                        }
                                        ChannelSegment retrySegment = (ChannelSegment) BufferedChannel.RECEIVE_SEGMENT
                                                .get(receiveChannel);
                                        while (true) {
                                            if (receiveChannel.isClosed(
                                                    BufferedChannel.SENDERS_AND_CLOSE_STATUS.get(receiveChannel), true)) {
                                                // Closed while retrying: the continuation is taken
                                                // and cleared, state becomes CLOSED, and the caller
                                                // is resumed with false or with the close cause as a
                                                // failure.
                                                CancellableContinuation waiting = this.continuation;
                                                ComposeHelpers.checkNotNull(waiting);
                                                this.continuation = null;
                                                this.state = ChannelStates.CLOSED;
                                                Throwable closeCause = channel.getCloseCause();
                                                if (closeCause == null) {
                                                    waiting.resumeWith(Boolean.FALSE);
                                                    break resumed;
                                                }
                                                waiting.resumeWith(AppHelpers.wrapAsFailure(closeCause));
                                                break resumed;
                                            }
                                            long retryIndex = BufferedChannel.RECEIVERS.getAndIncrement(receiveChannel);
                                            long retrySegmentSize = ChannelStates.SEGMENT_SIZE;
                                            long retrySegmentId = retryIndex / retrySegmentSize;
                                            int retryCell = (int) (retryIndex % retrySegmentSize);
                                            if (retrySegment.id != retrySegmentId) {
                                                ChannelSegment found = receiveChannel.findSegment(retrySegmentId, retrySegment);
                                                if (found == null) {
                                                    continue;
                                                }
                                                retrySegment = found;
                                            }
                                            Object retryResult = receiveChannel.updateCellReceive(retrySegment, retryCell,
                                                    retryIndex, this);
                                            // Parked in a retry cell: leave the block and return
                                            // the continuation's pending result.
                                            if (retryResult == ChannelStates.SUSPEND) {
                                                invoke(retrySegment, retryCell);
                                                break resumed;
                                            }
                                            if (retryResult == ChannelStates.FAILED) {
                                                if (retryIndex < receiveChannel.getSendersCounter()) {
                                                    retrySegment.clean();
                                                }
                                                continue;
                                            }
                                            if (retryResult == ChannelStates.SUSPEND_NO_WAITER) {
                                                // With a waiter passed, this result is not expected.
                                                throw new IllegalStateException("unexpected");
                                            }
                                            // An element arrived: it is kept in state and the
                                            // continuation cleared before resuming with true
                                            // below.
                                            retrySegment.clean();
                                            this.state = retryResult;
                                            this.continuation = null;
                                            break;
                                        }
                                    } else {
                                        current.clean();
                                        this.state = waitResult;
                                        this.continuation = null;
                                    }
                                    // Reached only after an element was recorded by the wait
                                    // attempt or a retry, never after a close or a park.
                                    cont.resume(Boolean.TRUE, null);
                                }
                            } catch (Throwable error) {
                                // Any error cancels the continuation before propagating.
                                cont.cancelSafely();
                                throw error;
                            }
                        }
                        // Covers both a synchronous resume above and a receive still parked on a
                        // cell.
                        return cont.getResult();
                    }
                    // Element taken at once: the segment is cleaned and the element kept for next.
                    current.clean();
                    this.state = result;
                    break;
                }
            }
            // False only when the channel closed without a cause.
            return hasNext;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * State is reset to NONE before the CLOSED check, so the following receive always goes back to
     * the channel.
     */
    public final Object next() {
        try {
            Object state = this.state;
            Symbol none = ChannelStates.NONE;
            if (state == none) {
                throw new IllegalStateException("`hasNext()` has not been invoked");
            }
            this.state = none;
            // After a close, the channel's cause for next is thrown instead of returning a value.
            if (state == ChannelStates.CLOSED) {
                Throwable cause = channel.getCloseCauseForNext();
                int recovery = StackTraceRecovery.ENABLED;
                throw cause;
            }
            return state;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter lets any throwable leave without being declared;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
