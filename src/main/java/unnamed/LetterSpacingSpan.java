/*
 * Applies one fixed letter spacing, in ems as TextPaint.setLetterSpacing takes it, both when
 * drawing and when measuring, so measured widths match the drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override public void updateDrawState(TextPaint tp) {
        tp.setLetterSpacing(letterSpacing);
    }

    @Override public void updateMeasureState(TextPaint tp) {
        tp.setLetterSpacing(letterSpacing);
    }
}
