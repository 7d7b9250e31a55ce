/*
 * Builds a string from a list, with separator, prefix, postfix and transform chosen through a bit
 * mask, and offers a helper that throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

public abstract class ListJoinKt {
    /**
     * Set bits in i replace arguments with defaults: 1 gives ", ", 2 an empty prefix, 4 an empty
     * postfix, 32 no transform; with bits 2 and 4 clear the text is wrapped in "[\n\t" and "\n]".
     * For example i = 38 (2|4|32) joining "a" and "b" with " | " gives "a | b".
     */
    public static String joinToString(List list, String separator, Function1 transform, int i) {
        String separator2;
        String prefix;
        Function1 transform2;
        if ((i & 1) != 0) {
            separator2 = ", ";
        } else {
            separator2 = separator;
        }
        if ((i & 2) != 0) {
            prefix = "";
        } else {
            prefix = "[\n\t";
        }
        String postfix = (i & 4) != 0 ? "" : "\n]";
        if ((i & 32) != 0) {
            transform2 = null;
        } else {
            transform2 = transform;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            count++;
            if (count > 1) {
                builder.append(separator2);
            }
            if (transform2 != null) {
                builder.append((CharSequence) transform2.invoke(element));
            } else if (element == null || (element instanceof CharSequence)) {
                builder.append((CharSequence) element);
            } else if ((element instanceof Character)) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append((CharSequence) element.toString());
            }
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    public static final void fail(String raw) {
        throw new UnsupportedOperationException(raw);
    }
}
