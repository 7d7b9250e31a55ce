/*
 * Gives call sites many names for a few size modifiers, and each one forwards its arguments
 * unchanged: square size, width-and-height size, height, width, fill fractions, and height bounds.
 * The height bounds go either through k83.h with a mask or through ComposeBridge without one.
 * Several names share one target, so changing one path changes every alias built on it, as with
 * fillSize and fillMaxSize. The static fields are built once when the class loads, and FILL and
 * FULL_FILL hold the same object. SizeKt here means the foundation layout class, because a
 * single-type import shadows the same-named class of this package.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

/** Size modifiers: size(dp), height(dp), fillMaxWidth(fraction), heightIn(min, max, mask) (see k83.h). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ComposeBridge.height(modifier, height);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        // This one goes through k83.d, while fillWidth and fraction call the foundation library
        // directly; the fraction is passed as given.
        return k83.d(modifier, fraction);
    }

    /**
     * Takes the modifier last and hands min, max and mask to k83.h untouched; heightAtLeast and
     * defaultMinHeight land here too.
     */
    public static Modifier heightIn(float min, float max, int mask, Modifier modifier) {
        return k83.h(min, max, mask, modifier);
    }

    /** fillMaxHeight() as a value. */
    public static final FillModifier FULL_FILL = new FillModifier();

    /**
     * Shares its target with fillFraction, and fillSize calls it, so all three build the same
     * modifier.
     */
    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ComposeBridge.width(modifier, width);
    }

    /** size(width, height) in dp. */
    public static Modifier size(Modifier modifier, float width, float height) {
        return ComposeBridge.size(modifier, width, height);
    }

    /** size(size) (square). */
    public static Modifier squareSize(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size);
    }

    public static Modifier sizeOf(Modifier modifier, float width, float height) {
        return ComposeBridge.size(modifier, width, height);
    }

    public static Modifier k(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillFraction(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillHeight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    /** size(width, height) in dp. */
    public static Modifier dimensions(Modifier modifier, float width, float height) {
        return ComposeBridge.size(modifier, width, height);
    }

    /** fillMaxSize(fraction). */
    public static Modifier fillSize(Modifier modifier, float fraction) {
        return fillMaxSize(modifier, fraction);
    }

    /** heightIn(min, max); mask bit 1 leaves max unspecified (k83.h). */
    public static Modifier minHeight(float min, float max, int mask, Modifier modifier) {
        return k83.h(min, max, mask, modifier);
    }

    /** heightIn(min, max) with the $default mask (2 = max unspecified) (k83.h). */
    public static Modifier sizeIn(float min, float max, int mask, Modifier modifier) {
        return k83.h(min, max, mask, modifier);
    }

    /** heightAtLeast(min, max, mask, modifier) = heightIn. */
    public static Modifier heightAtLeast(float min, float max, int mask, Modifier modifier) {
        return heightIn(min, max, mask, modifier);
    }

    /** Modifier.heightIn(min, max) in dp. */
    public static Modifier heightIn(Modifier modifier, float min, float max) {
        // This overload has no mask and goes to ComposeBridge instead of k83.h, so both bounds are
        // used as given; heightRange lands here.
        return ComposeBridge.heightIn(modifier, min, max);
    }

    /** height(dp) (TermsContent's divider spacing). */
    public static Modifier sized(Modifier modifier, float height) {
        // Goes through this class's own height(modifier, float), which ComposeBridge serves.
        return height(modifier, height);
    }

    /** fillMaxSize() (SeedListContent's name). */
    public static final Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    /** fillMaxHeight() as a value (NoteListLambda: fillMaxWidth then FILL). */
    public static final FillModifier FILL = FULL_FILL;

    /** (VoiceInputContent) heightIn(min, max). */
    public static Modifier heightRange(Modifier modifier, float min, float max) {
        return heightIn(modifier, min, max);
    }

    /** (ComposeContentLambda2) fraction(m, f) = fillMaxWidth(f). */
    public static Modifier fraction(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** (ComposeRowContent) defaultMinHeight(min, max, mask, m) = heightIn. */
    public static Modifier defaultMinHeight(float min, float max, int mask, Modifier modifier) {
        return heightIn(min, max, mask, modifier);
    }
}
