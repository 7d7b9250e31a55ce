package unnamed;

/** A back callback (a) and the listener registered for it (b). */
public final class BackCallbackHolder {
    public e32 a;
    public Object b;
}
