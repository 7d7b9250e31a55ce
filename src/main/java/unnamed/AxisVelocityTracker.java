package unnamed;

/** One axis's velocity samples (a ring of 20) and the next index to write. */
public class AxisVelocityTracker {
    public final Object[] samples = new Object[20];
    public int index;
}
