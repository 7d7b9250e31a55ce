package unnamed;

/** repeat(spec, times) = repeatable(times, tween spec) (RepeatSpecs). */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static Object repeat(Object spec, int iterations) {
        return RepeatSpecs.repeat(spec, iterations);
    }
}
