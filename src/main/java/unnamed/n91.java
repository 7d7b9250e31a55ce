package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * An animation of a transition: its animation (d: initial value c, value at a time b(t), finished
 * g(t)), its value state (c), finished (i), restart pending (j), start offset (k), and l.b its
 * running flag.
 */
public class n91 {
    public Anim d;
    public MutableState c;
    public boolean i;
    public boolean j;
    public long k;
    public li l;

    /** The time-based animation. */
    public abstract static class Anim {
        public Object c;

        public abstract Object b(long playTimeNanos);

        public abstract boolean g(long playTimeNanos);
    }
}
