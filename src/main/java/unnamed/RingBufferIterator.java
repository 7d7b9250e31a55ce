/*
 * Iterates a RingBuffer from its head for exactly size elements, wrapping the index modulo
 * capacity. State 1 signals that a value is ready and state 2 signals the end.
 */
package unnamed;

public final class RingBufferIterator extends AbstractIterator {
    public final RingBuffer buffer;
    public int index;
    public int remaining;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.buffer = ringBuffer;
        this.remaining = ringBuffer.size;
        this.index = ringBuffer.head;
    }

    @Override
    public final void computeNext() {
        int i = this.remaining;
        if (i == 0) {
            this.state = 2;
            return;
        }
        RingBuffer ringBuffer = this.buffer;
        this.value = ringBuffer.elements[this.index];
        this.state = 1;
        // For example, capacity 4, head 3 and size 2 read slot 3 and then slot 0.
        this.index = (this.index + 1) % ringBuffer.capacity;
        this.remaining = i - 1;
    }
}
