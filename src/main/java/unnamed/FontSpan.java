/*
 * A text span that sets one paint property on both the draw pass and the measure pass. Kind 0
 * treats value as a font-feature settings string, and any other kind treats it as a Typeface.
 * Applying the same change while measuring keeps measured widths in line with the drawn text.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan
{
    public final int kind;
    public final Object value;

    public FontSpan(int kind, Object value)
    {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint paint)
    {
        switch (kind)
        {
            case 0:
                paint.setFontFeatureSettings((String) value);
                break;
            default:
                paint.setTypeface((Typeface) value);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint)
    {
        switch (kind)
        {
            case 0:
                paint.setFontFeatureSettings((String) value);
                break;
            default:
                paint.setTypeface((Typeface) value);
                break;
        }
    }
}
