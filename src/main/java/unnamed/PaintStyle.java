package unnamed;

/** A draw style (fill or stroke); tween(duration, mask, easing) = AppUtils.tween. */
public abstract class PaintStyle {
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        return AppUtils.tween(durationMillis, mask, easing);
    }
}
