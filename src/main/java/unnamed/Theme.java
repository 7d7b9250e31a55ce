package unnamed;

/** Colours (packed) of the sentence, notebook and practice screens, under the names those files use; values from Colors. */
public final class Theme {
    private Theme() {
    }

    public static final long textPrimary = Colors.textPrimary;
    public static final long textSecondary = Colors.textSecondary;
    /** Third text level (translations, footers). */
    public static final long textTertiary = Colors.textSecondary;
    public static final long surface = Colors.surfaceMuted;
    public static final long iconTint = Colors.textSecondary;
    public static final long ACCENT = Colors.accent;
    public static final long TEXT_MUTED = Colors.textSecondary;

    /** strong and dim text colours of the practice card. */
    public static final long TEXT_STRONG = Colors.textPrimary;
    public static final long TEXT_DIM = Colors.textSecondary;
    /** colours of the celebration particles (chosen). */
    public static final java.util.List<Color2> PALETTE = java.util.Arrays.asList(new Color2(Colors.accent), new Color2(Colors.danger),
            new Color2(ColorUtils.fromArgb(0xFFFFC53DL)), new Color2(ColorUtils.fromArgb(0xFF34C759L)), new Color2(ColorUtils.fromArgb(0xFFAF52DEL)));

    /** (ContentCardsKt) the colour set against a dark cover: text over the image, the light variants' shadows (chosen: white). */
    public static final long CONTRAST = Color2.WHITE;

    /** (ComposeContentLambda2) the text box's text and the phone field's hint. */
    public static final long TEXT_COLOR = Colors.textPrimary;
    public static final long HINT_COLOR = Colors.hint;

    /** (PhoneErrorContent) the error text and the copy label. */
    public static final long error = Colors.danger;
    public static final long primary = Colors.accent;
}
