package unnamed;

/** An owner whose d.f holds the zg1 state of its range. */
public class ka2 {
    public final Holder d = new Holder();

    /** The holder of the range state (f). */
    public static final class Holder {
        public Object f;
    }
}
