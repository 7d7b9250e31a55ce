package unnamed;

/** A cached typeface (a, null when the font could not be loaded). */
public final class xm {
    public final Object a;

    public xm(Object typeface) {
        this.a = typeface;
    }
}
