package unnamed;

/**
 * One animated coordinate of the character drawing (Spring): its current value, which the frame
 * callback moves toward a target. Starts at 0.
 */
public final class Animatable2 {
    public double value;
}
