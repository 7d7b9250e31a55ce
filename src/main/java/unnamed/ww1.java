package unnamed;

/** A scroll-by function (library; smallest form). */
public abstract class ww1 {
    /** Scrolls target by delta; returns what was consumed. */
    public abstract float e(w23 target, float delta);
}
