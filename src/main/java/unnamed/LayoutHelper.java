package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Layout modifier steps: materialize = materializeModifier; padding forms with a mask of defaulted sides (bit set = 0 dp). */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return bt1.O(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return bt1.O(composer, modifier);
    }

    /** padding(horizontal, vertical); mask bit 0 horizontal, bit 1 vertical defaulted. */
    public static Modifier paddingSymmetric(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }

    public static Modifier paddingSymmetricDefaults(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }

    public static Modifier paddingWithMask(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }

    /** padding(start, top, end, bottom); mask bits 0-3 defaulted sides. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingFromOffsets(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    /** modifier.then(element). */
    public static Modifier append(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }

    /** padding(horizontal, vertical). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return bt1.X(modifier, horizontal, vertical);
    }

    /** padding(start, top, end); mask bits 0-2 defaulted sides. */
    public static Modifier paddingSidesDefaults(Modifier modifier, float start, float top, float end, int mask) {
        return bt1.a0(modifier, start, top, end, 0.0F, mask | 8);
    }

    public static Modifier paddingEdgesWithMask(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(all) for the padding(modifier, all) form. */
    public static Modifier padding(Modifier modifier, float all) {
        return bt1.W(modifier, all);
    }

    /** A Float animated with the transition's target (AppViews.animateFloat). */
    public static AnimatedValue animateFloat(VisibilityTransition transition, Float initial, Float target, AnimSpec spec, Composer composer,
            int changed) {
        return AppViews.animateFloat(transition, initial, target, spec, composer, 0);
    }

    /** Math.round as kotlin's roundToInt (NaN throws). */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** padding(start, top, end, bottom) in dp. */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeBridge.padding(modifier, start, top, end, bottom);
    }

    /** padding(horizontal, vertical); mask bit 0 horizontal, bit 1 vertical defaulted (bt1.Y). */
    public static Modifier padding(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }

    /** padding(paddingValues) (a Scaffold body's inner padding). */
    public static Modifier scopeModifier(Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }

    /** PaddingValues(start, top, end, 0) in dp; mask bits 1/2/4 mark start/top/end defaulted (0). */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float start, float top, float end, int mask) {
        return TopupText.paddingValues((mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, 0.0f);
    }

    /** LazyColumn(state, contentPadding, reverseLayout, content); the other arguments are defaulted. */
    public static void CachedLayout(int changed, int mask, Object modifier, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, kotlin.jvm.functions.Function1 content, Composer composer, androidx.compose.foundation.lazy.LazyListState state,
            Object userScrollEnabled, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout) {
        TopupText.lazyColumn(state, contentPadding, reverseLayout, content, composer, 0);
    }

    /** padding(start, top, end, bottom) (SeedListContent's name). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return paddingSides(modifier, start, top, end, bottom);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    /** (ComposeContentLambda3 kind 1) the partner's message of a speaking plan: its bubble (id, learned expressions and their click unread). */
    public static void messageCard(String text, String id, java.util.List learned, Action onLearnedClick, boolean mine, Composer composer,
            int changed, int mask) {
        ChatBubbles.bubble(text, mine, composer, 0);
    }

    /** (ContentCardsKt) padding(start, top, end, bottom) with defaulted sides in mask. */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** (DominantColors) the CIE Lab point (L*, a*, b*) of an ARGB colour. */
    public static double[] rgbToLab(int argb) {
        return com.google.android.material.color.utilities.ColorUtils.labFromArgb(argb);
    }

    /** (DominantColors) the squared distance of two Lab points. */
    public static double squaredDistance(double[] a, double[] b) {
        double dL = a[0] - b[0];
        double dA = a[1] - b[1];
        double dB = a[2] - b[2];
        return dL * dL + dA * dA + dB * dB;
    }
}
