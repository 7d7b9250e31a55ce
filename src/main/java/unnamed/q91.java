package unnamed;

import androidx.compose.runtime.MutableState;

/** An infinite transition (library; smallest form): a its animations (n91), c start time, d running state. */
public class q91 {
    /** Start time (ns), Long.MIN_VALUE before the first frame. */
    public long c = Long.MIN_VALUE;
    public final qy1 a = new qy1();
    /** Running flag state. */
    public MutableState d;
}
