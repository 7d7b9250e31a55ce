package unnamed;

/**
 * One hold-to-talk gesture's send state: the zone the finger is in (bucket, a TimeBucket), whether
 * the gesture reached an active zone, was closed (released or timed out), finished, handled (its
 * outcome was emitted) or dirty (text arrived after it).
 */
public final class SendState {
    public Object bucket;
    public boolean active;
    public boolean closed;
    public boolean finished;
    public boolean handled;
    public boolean dirty;

    public SendState() {
    }
}
