/*
 * Holds a length as a float value and an int unit code, and converts it to pixels. toPixelsX does
 * the main conversion by switching on StringUtils2.ordinal(unit). toPixelsY, toPixelsDiagonal and
 * toPixelsOf treat unit 9 themselves as a percentage of a reference size and pass every other unit
 * to toPixelsX. The context-based methods read a RenderState from context.state and use its
 * viewBox, or its viewPort when viewBox is null.
 */
package unnamed;

public final class CssLength implements Cloneable {
    public final float value;
    public final int unit;

    public CssLength(int unit, float value) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * For unit 9 with width 300 and height 400, the diagonal is 500, which divided by
     * 1.414213562373095 gives about 353.55, so a value of 50 yields about 176.8. Equal sides take
     * the shortcut of value times width over 100, which is what the formula also gives. When
     * neither box is set, the raw value is returned.
     */
    public final float toPixelsDiagonal(Context2 context) {
        if (this.unit == 9) {
            RenderState state = (RenderState) context.state;
            Size2 box = state.viewBox;
            if (box == null) {
                box = state.viewPort;
            }
            if (box == null) {
                return this.value;
            }
            float f = box.width;
            float f2 = box.height;
            return (f == f2 ? this.value * f : this.value * (float) (Math.sqrt((f2 * f2) + (f * f)) / 1.414213562373095)) / 100.0f;
        }
        return toPixelsX(context);
    }

    /**
     * Gives a percentage of the caller's reference f, so 25 of 200 gives 50. Every other unit
     * ignores f.
     */
    public final float toPixelsOf(Context2 context, float f) {
        if (this.unit == 9) {
            return (this.value * f) / 100.0f;
        }
        return toPixelsX(context);
    }

    /**
     * Converts only ordinals 3 to 7, at 96 pixels per inch. Every other ordinal, including the
     * text-size and box-relative ones, returns the value unchanged, because no context is
     * available here.
     */
    public final float toPixelsAbsolute() {
        int ordinal = StringUtils2.ordinal(this.unit);
        float f = this.value;
        if (ordinal != 0) {
            if (ordinal == 3) {
                return f * 96.0f;
            }
            if (ordinal == 4) {
                return (f * 96.0f) / 2.54f;
            }
            if (ordinal == 5) {
                return (f * 96.0f) / 25.4f;
            }
            if (ordinal == 6) {
                return (f * 96.0f) / 72.0f;
            }
            if (ordinal == 7) {
                return (f * 96.0f) / 6.0f;
            }
        }
        return f;
    }

    public final float toPixelsX(Context2 context) {
        int ordinal = StringUtils2.ordinal(this.unit);
        float f = this.value;
        float textSize;
        // Ordinal 1 scales by the paint's text size and ordinal 2 by half of it. Ordinals 3 to 7
        // divide the value times 96 by 1, 2.54, 25.4, 72 or 6.
        switch (ordinal) {
            case 1:
                textSize = ((RenderState) context.state).paint.getTextSize();
                break;
            case 2:
                textSize = ((RenderState) context.state).paint.getTextSize() / 2.0f;
                break;
            case 3:
                return f * 96.0f;
            case 4:
                return (f * 96.0f) / 2.54f;
            case 5:
                return (f * 96.0f) / 25.4f;
            case 6:
                return (f * 96.0f) / 72.0f;
            case 7:
                return (f * 96.0f) / 6.0f;
            case 8:
                RenderState state = (RenderState) context.state;
                Size2 box = state.viewBox;
                if (box == null) {
                    box = state.viewPort;
                }
                // Without a viewBox or viewPort, the unscaled value is returned.
                return box == null ? f : (f * box.width) / 100.0f;
            default:
                return f;
        }
        return textSize * f;
    }

    public final float toPixelsY(Context2 context) {
        if (this.unit == 9) {
            RenderState state = (RenderState) context.state;
            Size2 box = state.viewBox;
            if (box == null) {
                box = state.viewPort;
            }
            return box == null ? this.value : (this.value * box.height) / 100.0f;
        }
        return toPixelsX(context);
    }

    public final boolean isNegative() {
        return this.value < 0.0f;
    }

    public final boolean isZero() {
        return this.value == 0.0f;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.value);
        int i = this.unit;
        // Unit codes 1 to 9 map to names, and any other code prints "null" after the number. For
        // example, 12.5 with unit 9 gives "12.5percent".
        sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? "null" : "percent" : "pc" : "pt" : "mm" : "cm" : "in" : "ex" : "em" : "px");
        return sb.toString();
    }

    /**
     * Fixes the unit to 1, which toString prints as px.
     */
    public CssLength(float value) {
        this.value = value;
        this.unit = 1;
    }
}
