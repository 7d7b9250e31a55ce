package unnamed;

/** Holds a drag's velocity tracker (a DragVelocityTracker; ActionLambda2's last kind resets it). */
public class MediaSourceKey {
    public Object tracker;
    /** Hears the drag's samples (a ProgressCallback; TaggedFunction2 kind 27). */
    public Object callback;
}
