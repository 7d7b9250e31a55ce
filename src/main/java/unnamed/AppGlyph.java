/*
 * Composable lambda that draws one text glyph, chosen by kind, in the primary text colour through
 * AppViews.glyph.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable glyphs by kind: 0 back chevron, 1 "more" dots. */
public final class AppGlyph implements Function2 {
    public final int kind;

    public AppGlyph(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two changed bits equal 2 and the composer allows skipping, the group is
        // skipped instead of redrawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Kind 0 draws a single left angle quote; any other kind draws the midline ellipsis.
        AppViews.glyph(this.kind == 0 ? "\u2039" : "\u22ef", Colors.textPrimary, composer, 0);
        return Unit.INSTANCE;
    }
}
