/*
 * Static forwarders that build size modifiers from dp values given as plain floats; each method
 * hands its arguments to a size helper and returns the resulting modifier, keeping no state.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Size modifiers (static holder; dp floats): size, fillMaxWidth / fillWidth. */
public final class ColorModifier {
    private ColorModifier() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size);
    }

    /**
     * fraction is the share of the incoming maximum width to fill: 0.5 with a 400px maximum gives
     * 200px, and 1f fills all of it.
     */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /**
     * Gives the same result as fillMaxWidth under a second name.
     */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** alpha(m, f) = fillMaxWidth(f); fillMaxSize(m, f); width(m, dp) = height(dp); height(m, dp) = size(dp); fixedWidth(m, dp) = width(dp). */
    public static Modifier alpha(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        // The same fraction applies to both the maximum width and the maximum height.
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier width(Modifier modifier, float height) {
        return ComposeBridge.height(modifier, height);
    }

    public static Modifier height(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size);
    }

    public static Modifier fixedWidth(Modifier modifier, float width) {
        return ComposeBridge.width(modifier, width);
    }

    /** (ContentCardsKt) size(size) / size(width, height) / heightIn(min, max) (mask bit 2: max unset) / fillMaxHeight(). */
    public static Modifier squareSize(Modifier modifier, float size) {
        return SizeModifiers.squareSize(modifier, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    /**
     * The arguments run min, max, mask, modifier, which is the order SizeModifiers.heightIn takes;
     * mask is passed on unchanged.
     */
    public static Modifier heightRange(float min, float max, int mask, Modifier modifier) {
        return SizeModifiers.heightIn(min, max, mask, modifier);
    }

    /**
     * Read once when the class loads, so every caller gets the same FillModifier object.
     */
    public static final FillModifier FILL_MAX_HEIGHT = SizeModifiers.FULL_FILL;
}
