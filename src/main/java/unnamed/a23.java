package unnamed;

/** A scroll scope (library; smallest form). */
public abstract class a23 {
    /** Scrolls by delta and returns what was consumed. */
    public abstract float a(float delta);
}
