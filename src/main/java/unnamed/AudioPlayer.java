package unnamed;

/**
 * The intro player as the Java files see it (VideoSurfaceListener, TaggedFunction2, TaskContinuation):
 * members are added as callers need them. samples holds the last amplitude samples (0..1), or null.
 */
public class AudioPlayer {
    public float[] samples;

    public final float[] getSamples() {
        return samples;
    }
}
