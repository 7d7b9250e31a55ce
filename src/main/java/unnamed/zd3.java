package unnamed;

/** A keyboard controller (smallest form). */
public abstract class zd3 {
    /** Hides the keyboard. */
    public abstract void h();
}
