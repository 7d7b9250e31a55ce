/*
 * Character span that gives the covered text a shadow: each time the paint is prepared,
 * updateDrawState sets its shadow layer from the stored values.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    /**
     * The arguments come as offsets first and radius third, while setShadowLayer takes radius
     * first.
     */
    public ShadowSpan(float shadowDx, float shadowDy, float shadowRadius, int shadowColor) {
        this.shadowColor = shadowColor;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public final void updateDrawState(TextPaint ds){
        ds.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor);
    }
}
