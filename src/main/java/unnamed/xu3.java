package unnamed;

/** A typeface still loading (a). */
public final class xu3 {
    public final Unlisted a;

    public xu3(Unlisted pending) {
        this.a = pending;
    }
}
