/*
 * Merges optional overrides into a ParagraphAttrs, where zero ints, null references and a font
 * size with zero unit-type bits all mean keep the current value. When every supplied override
 * already equals the existing field, the same instance is returned. Otherwise a new ParagraphAttrs
 * is built, with each field taken from its override or, if that is unset, from the source.
 */
package unnamed;

public abstract class StyleCopier {

    /**
     * Zero is the unset sentinel for every int parameter of copy, so a value of zero can never be
     * set explicitly.
     */
    public static final int UNSET_INT = 0;
    public static final long UNSET_LONG = TextUnits.UNSPECIFIED;

    public static ParagraphAttrs copy(
            ParagraphAttrs fillAxis,
            int fontStyle,
            int lineHeightStyle,
            long fontSize,
            IndentSpec textIndent,
            FontFamilyRef fontFamily,
            FontVariant lineBreak,
            int previewTargetName,
            int contentPadding,
            ParagraphDecoration preferenceObtainer) {

        // a size whose unit-type bits are zero counts as unset
        if ((fontStyle == UNSET_INT || fontStyle == fillAxis.fontStyle) &&
            ((fontSize & 0xff00000000L) == 0L || TextUnits.areEquivalent(fontSize, fillAxis.fontSize)) &&
            (textIndent == null || textIndent.equals(fillAxis.textIndent)) &&
            (lineHeightStyle == UNSET_INT || lineHeightStyle == fillAxis.lineHeightStyle) &&
            (fontFamily == null || fontFamily.equals(fillAxis.fontFamily)) &&
            (lineBreak == null || lineBreak.equals(fillAxis.lineBreak)) &&
            (previewTargetName == UNSET_INT || previewTargetName == fillAxis.previewTargetName) &&
            (contentPadding == UNSET_INT || contentPadding == fillAxis.contentPadding) &&
            (preferenceObtainer == null || preferenceObtainer.equals(fillAxis.preferenceObtainer))) {
            // No field would change, so nothing is allocated.
            return fillAxis;
        }

        // For example, a fontSize of 0L has no unit bits, so fillAxis.fontSize is kept; any other
        // size wins even if it is only equivalent.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? fillAxis.fontSize : fontSize;
        IndentSpec resolvedIndent = textIndent == null ? fillAxis.textIndent : textIndent;
        int resolvedTextIndent = fontStyle == UNSET_INT ? fillAxis.fontStyle : fontStyle;
        int resolvedLineHeightStyle = lineHeightStyle == UNSET_INT ? fillAxis.lineHeightStyle : lineHeightStyle;
        FontFamilyRef resolvedFontFamily;
        // Gives the same outcome as the null fallback used for the other fields.
        if (fillAxis.fontFamily != null && fontFamily == null) {
            resolvedFontFamily = fillAxis.fontFamily;
        } else {
            resolvedFontFamily = fontFamily;
        }
        FontVariant resolvedLineBreak = lineBreak == null ? fillAxis.lineBreak : lineBreak;
        int resolvedPreviewTargetName = previewTargetName == UNSET_INT ? fillAxis.previewTargetName : previewTargetName;
        int resolvedContentPadding = contentPadding == UNSET_INT ? fillAxis.contentPadding : contentPadding;
        ParagraphDecoration resolvedPreferenceObtainer = preferenceObtainer == null ? fillAxis.preferenceObtainer : preferenceObtainer;

        // The constructor order differs from the parameter order of copy: fontStyle and
        // lineHeightStyle come before fontSize.
        return new ParagraphAttrs(
                resolvedTextIndent,
                resolvedLineHeightStyle,
                resolvedFontSize,
                resolvedIndent,
                resolvedFontFamily,
                resolvedLineBreak,
                resolvedPreviewTargetName,
                resolvedContentPadding,
                resolvedPreferenceObtainer
        );
    }
}
