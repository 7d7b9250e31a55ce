/*
 * Value type holding text, locale and two long widths, compared and hashed field by field.
 */
package unnamed;

public final class TextMeasureKey {
    public final String text;
    public final String locale;
    public final long minWidth;
    public final long maxWidth;

    public TextMeasureKey(String text, String locale, long minWidth, long maxWidth) {
        this.text = text;
        this.locale = locale;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMeasureKey)) {
            return false;
        }
        TextMeasureKey patchtextmeasurekey = (TextMeasureKey) obj;
        // The strings use a null-tolerant comparison, and the widths must match exactly.
        if (!ComposeHelpers.safeEquals(this.text, patchtextmeasurekey.text) || !ComposeHelpers.safeEquals(this.locale, patchtextmeasurekey.locale) || this.minWidth != patchtextmeasurekey.minWidth || this.maxWidth != patchtextmeasurekey.maxWidth) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text, locale and minWidth are chained with multiplier 31, and maxWidth is added last.
        return Long.hashCode(this.maxWidth) + HttpStatusCodesKt.combineLongHash(HttpStatusCodesKt.combineStringHash(this.text.hashCode() * 31, 31, this.locale), 31, this.minWidth);
    }

}
