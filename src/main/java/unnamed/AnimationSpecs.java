package unnamed;

import androidx.compose.animation.core.SnapSpec;

/** repeat(spec, times) = repeatable(times, tween spec) (RepeatSpecs); snapSpec = snap(). */
public final class AnimationSpecs {
    public static final SnapSpec<Float> snapSpec = new SnapSpec<>(0);

    private AnimationSpecs() {
    }

    public static Object repeat(Object spec, int iterations) {
        return RepeatSpecs.repeat(spec, iterations);
    }
}
