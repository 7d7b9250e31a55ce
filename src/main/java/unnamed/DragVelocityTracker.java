package unnamed;

/** Per-axis velocity trackers (AxisVelocityTracker) and the time of the last sample. */
public class DragVelocityTracker {
    public Object xTracker;
    public Object yTracker;
    public long lastTime;
}
