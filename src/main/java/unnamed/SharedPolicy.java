package unnamed;

public abstract class SharedPolicy {
    /**
     * One shared 240 tween with standard easing, reused by every caller.
     */
    public static final MotionSpec defaultTween = ComposeFactories.tween(240, 2, Easings.STANDARD);
}
