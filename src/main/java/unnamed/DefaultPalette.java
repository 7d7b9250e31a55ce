/*
 * Holds one shared chip palette, built once at class load: a base colour and that colour at 0.4
 * alpha.
 */
package unnamed;

public abstract class DefaultPalette {
    public static final ChipColorPalette DEFAULT_PALETTE;

    static {
        long color = ColorUtils.toColor(4282550004L);
        DEFAULT_PALETTE = new ChipColorPalette(color, Color2.copyWithAlpha(0.4f, color));
    }
}
