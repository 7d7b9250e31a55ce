/*
 * Holds card layout constants and builds card color sets from the palette the composer supplies.
 * Both color methods read the palette through composer.consume and cache a ColorSet on that
 * palette object, so the token lookups run once per palette. resolveColors then overlays the
 * colors a caller passes on top of the cached defaults, while secondaryColors returns its cached
 * set unchanged.
 */
package unnamed;

public abstract class CardDefaults {
    public static final Insets cardInnerPadding;
    public static final float cardSpacing;
    public static final float cardRadius;

    static {
        float startPadding = PaddingTokens.START_PADDING;
        float endPadding = PaddingTokens.END_PADDING;
        float wide = 16;
        float size = SizeTokens.DEFAULT_SIZE;
        float vertical = 8;
        new Insets(startPadding, vertical, endPadding, vertical);
        LayoutHelper.paddingValues(wide, vertical, endPadding, vertical);
        float narrow = 12;
        // Inner padding is 12 on each side horizontally and 8 on each side vertically.
        cardInnerPadding = new Insets(narrow, vertical, narrow, vertical);
        LayoutHelper.paddingValues(narrow, vertical, wide, vertical);
        cardSpacing = 58;
        cardRadius = SizeTokens.DEFAULT_SIZE;
    }

    /**
     * A default applies only where an argument equals 16L. When the 2 bit of defaultsMask is set,
     * contentColor is first replaced by ColorValues.DEFAULT_COLOR, and that value is then checked
     * the same way.
     */
    public static ColorSet resolveColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, ComposeContext composer, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            contentColor = ColorValues.DEFAULT_COLOR;
        }
        ColorPalette palette = (ColorPalette) composer.consume(PaletteAccess.LOCAL_PALETTE);
        ColorSet colorSet = palette.primaryColorsCache;
        // The first call for a palette resolves four tokens, fading the two disabled tokens with
        // their alpha constants, and stores the set in primaryColorsCache.
        if (colorSet == null) {
            long container = PaletteAccess.resolve(palette, ColorTokens.CONTAINER);
            long content = PaletteAccess.resolve(palette, ColorTokens.CONTENT);
            long disabledContainerBase = PaletteAccess.resolve(palette, ColorTokens.DISABLED_CONTAINER);
            long disabledContainer = ColorValues.withAlpha(ColorTokens.DISABLED_CONTAINER_ALPHA, disabledContainerBase);
            long disabledContentBase = PaletteAccess.resolve(palette, ColorTokens.DISABLED_CONTENT);
            long disabledContent = ColorValues.withAlpha(ColorTokens.DISABLED_CONTENT_ALPHA, disabledContentBase);
            colorSet = palette.primaryColorsCache = new ColorSet(container, content, disabledContainer, disabledContent);
        }
        // 16L is the sentinel for a color that was not given
        long resolvedContainer = containerColor != 16L ? containerColor : colorSet.container;
        // Example: passing 16L for the container and an explicit content color gives the cached
        // container together with the caller's content color.
        long resolvedContent = contentColor == 16L ? colorSet.content : contentColor;
        long resolvedDisabledContainer = disabledContainerColor != 16L ? disabledContainerColor : colorSet.disabledContainer;
        long resolvedDisabledContent = disabledContentColor != 16L ? disabledContentColor : colorSet.disabledContent;
        return new ColorSet(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
    }

    /**
     * The first call builds the set with transparent enabled and disabled containers, the Primary
     * role as content, and a faded secondary-content color for disabled content; later calls
     * return the cached set.
     */
    public static ColorSet secondaryColors(ComposeContext composer) {
        ColorPalette palette = (ColorPalette) composer.consume(PaletteAccess.LOCAL_PALETTE);
        ColorSet colorSet = palette.secondaryColorsCache;
        if (colorSet == null) {
            long transparent = ColorValues.TRANSPARENT;
            long primary = PaletteAccess.resolve(palette, ColorRole.Primary);
            long contentBase = PaletteAccess.resolve(palette, ComposerHelper.SECONDARY_CONTENT_ROLE);
            long disabledContent = ColorValues.withAlpha(ComposerHelper.SECONDARY_CONTENT_ALPHA, contentBase);
            return palette.secondaryColorsCache = new ColorSet(transparent, primary, transparent, disabledContent);
        }
        return colorSet;
    }
}
