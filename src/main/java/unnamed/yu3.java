package unnamed;

/** A resolved typeface (a) and whether it is final (b). */
public final class yu3 {
    public final Object a;
    public final boolean b;

    public yu3(Object value, boolean cacheable) {
        this.a = value;
        this.b = cacheable;
    }
}
