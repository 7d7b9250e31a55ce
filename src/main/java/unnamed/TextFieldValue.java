/*
 * Immutable editor state made of text, a packed selection and an optional packed composition. The
 * main constructor passes the selection and any composition through Matrix2.coerceRange with the
 * text length before storing them. The other constructor and copy$default both go through it, so
 * every stored range is coerced against its own text.
 */
package unnamed;

public final class TextFieldValue {
    public final ListWrapper2 annotatedString;
    public final long selection;
    public final LongWrapper composition;

    public TextFieldValue(ListWrapper2 annotatedString, long selection, LongWrapper composition) {
        this.annotatedString = annotatedString;
        int textLength = annotatedString.text.length();
        long rawSelection = selection;
        this.selection = Matrix2.coerceRange(textLength, rawSelection);
        LongWrapper mappedComposition = null;
        // A null composition stays null, and a present one is rebuilt as a new LongWrapper around
        // the coerced value.
        if (composition != null) {
            long originalValue = composition.packed;
            long mappedVal = Matrix2.coerceRange(annotatedString.text.length(), originalValue);
            mappedComposition = new LongWrapper(mappedVal);
        }
        this.composition = mappedComposition;
    }

    /**
     * Mask bit 1 replaces the text with an empty string, and bit 2 replaces the selection with
     * LongWrapper.ZERO; composition is always null.
     */
    public TextFieldValue(String text, long selection, int mask) {
        this(new ListWrapper2((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? LongWrapper.ZERO : selection, null);
    }

    /**
     * Mask bits 1, 2 and 4 keep the old text, selection and composition. Without bit 4 the
     * composition is dropped, since no composition parameter exists. For example, mask 6 with new
     * text keeps the old selection and composition, re-coerced against the new text.
     */
    public static TextFieldValue copy$default(TextFieldValue value, ListWrapper2 annotatedString, long selection, int mask) {
        if ((mask & 1) != 0) {
            annotatedString = value.annotatedString;
        }

        if ((mask & 2) != 0) {
            selection = value.selection;
        }

        LongWrapper composition = null;
        if ((mask & 4) != 0) {
            composition = value.composition;
        }

        return new TextFieldValue(annotatedString, selection, composition);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextFieldValue)) {
            return false;
        } else {
            TextFieldValue that = (TextFieldValue) other;
            boolean equal;
            // The selection is compared first, then the composition, then the text; any mismatch
            // makes the result false.
            if (LongWrapper.isEqual(this.selection, that.selection)) {
                Object otherComposition = that.composition;
                Object ownComposition = this.composition;
                if (ComposeHelpers.safeEquals(ownComposition, otherComposition)) {
                    equal = true;
                } else {
                    equal = false;
                }

                if (equal && ComposeHelpers.safeEquals(this.annotatedString, that.annotatedString)) {
                    equal = true;
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }

            return equal;
        }
    }

    @Override
    public int hashCode() {
        int result = this.annotatedString.hashCode() * 31;
        int defaultValue = LongWrapper.DEFAULT;
        // The hash is the text hash times 31, merged with the selection by
        // StatusCodes.combineLongHash, plus the composition's Long.hashCode, or 0 when there is
        // none.
        result = StatusCodes.combineLongHash(result, 31, this.selection);
        LongWrapper composition = this.composition;
        int hash = composition != null ? Long.hashCode(composition.packed) : 0;
        result += hash;
        return result;
    }

    @Override
    public String toString() {
        String selectionStr = LongWrapper.toStringPacked(this.selection);
        String description = (new StringBuilder("TextFieldValue(text='")).append(this.annotatedString).append("', selection=").append(selectionStr).append(", composition=").append(this.composition).append(')').toString();
        return description;
    }
}
