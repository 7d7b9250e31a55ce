package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier steps of boxes: clip, border, materialize, paddings. */
public final class BoxContainer {
    private BoxContainer() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return CommonComposables.clip(modifier, shape);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return vy.t(modifier, width, color, shape);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return bt1.O(composer, modifier);
    }

    /** padding(horizontal, vertical); mask bit 0 horizontal, bit 1 vertical defaulted. */
    public static Modifier padSymmetric(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }

    /** padding(start, top, end, bottom); mask bits 0-3 defaulted sides. */
    public static Modifier padSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    /** animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask) = AnimatedVisibility. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        UiEffects.animatedVisibility(visible, modifier, enter, exit, label, content, composer, 0);
    }

    /** Modifier.layout(measure). */
    public static androidx.compose.ui.Modifier layout(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 measure) {
        return androidx.compose.ui.layout.LayoutModifierKt.layout(modifier, measure);
    }

    /** A lazy layout's item: the provider's Item(index, key) (TaggedFunction2 kind 8; stateHolder is not used). */
    public static void itemContent(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider, Object stateHolder, int index,
            Object key, Composer composer, int changed) {
        provider.Item(index, key, composer, 0);
    }

    /** (VoiceInputContent) padding(all). */
    public static Modifier padAll(Modifier modifier, float all) {
        return LayoutHelper.padding(modifier, all);
    }

    /** (ComposeContentLambda2) the box's background in shape (Colors.surfaceMuted, chosen). */
    public static Modifier background(Modifier modifier, Shape shape) {
        return ComposeBridge.background(modifier, Colors.surfaceMuted, shape);
    }

    /** (ComposeRowContent) the same without a defaults mask. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }
}
