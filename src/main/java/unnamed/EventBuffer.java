package unnamed;

/** Buffer of pending events; the capacity is a hint. */
public class EventBuffer {
    public EventBuffer() {
    }

    public EventBuffer(int capacity) {
    }
}
