package unnamed;

/** A scroll state: its offset in pixels (a()) and an int state it publishes (i). */
public final class vb0 {
    public float offset;
    public final Counter i = new Counter(0);

    public final float a() {
        return offset;
    }
}
