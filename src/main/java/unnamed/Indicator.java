package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Progress indicators: spinner / render / draw (modifier, packed colour) = CircularProgressIndicator in that colour. */
public final class Indicator {
    private Indicator() {
    }

    public static void spinner(Modifier modifier, long color, Composer composer, int changed) {
        AppViews.circularProgress(modifier, color, composer, 0);
    }

    public static void render(Modifier modifier, long color, Composer composer, int changed) {
        AppViews.circularProgress(modifier, color, composer, 0);
    }

    public static void draw(Modifier modifier, long color, Composer composer, int changed) {
        AppViews.circularProgress(modifier, color, composer, 0);
    }

    /** A packed TransformOrigin (pivot fractions x, y). */
    public static long f(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xffffffffL);
    }

    /** CompositionLocalProvider(value, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed & 0x70);
    }

    /** (VoiceInputContent) a small spinner while a result is awaited (done false); nothing once it is there. */
    public static void indicator(int changed, Composer composer, boolean done) {
        composer.startReplaceGroup(-1);
        if (!done) {
            AppViews.circularProgress(SizeModifiers.squareSize(Modifier.Companion, 20), Colors.accent, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
