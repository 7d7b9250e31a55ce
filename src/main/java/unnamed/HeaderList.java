/*
 * Holds header name and value pairs in one flat array, the name at even index 2i and its value at
 * 2i + 1. Lookups, iteration, printing and builder copies all read that array through the pair
 * index, and equality and hashing use its contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class HeaderList implements Iterable, IteratorHolder {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /**
     * Searches from the last pair back to the first with case-insensitive names, so the last
     * duplicate wins: for ["A","1","a","2"], getValue("A") starts at index 2, matches "a" and
     * returns "2".
     */
    public final String getValue(String name) {
        ComposeHelpers.checkParameterNotNull("name", name);
        String[] namesAndValues = this.namesAndValues;
        int length = namesAndValues.length - 2;
        int lastIndex = CoroutineUtils.lastProgressionElement(length, 0, -2);
        // A last index above the start means there is no pair to visit, as when the array is empty
        // and the start is -2.
        if (lastIndex > length) {
            return null;
        }
        while (!name.equalsIgnoreCase(namesAndValues[length])) {
            if (length == lastIndex) {
                return null;
            }
            length -= 2;
        }
        return namesAndValues[length + 1];
    }

    public final String nameAt(int i) {
        return this.namesAndValues[i * 2];
    }

    public final HeadersBuilder newBuilder() {
        HeadersBuilder headersBuilder = new HeadersBuilder(2);
        ArrayList arrayList = headersBuilder.namesAndValues;
        ComposeHelpers.checkParameterNotNull("<this>", arrayList);
        String[] strArr = this.namesAndValues;
        ComposeHelpers.checkParameterNotNull("elements", strArr);
        arrayList.addAll(ArrayHelpers.asList(strArr));
        return headersBuilder;
    }

    public final String valueAt(int i) {
        return this.namesAndValues[(i * 2) + 1];
    }

    /**
     * Comparison is exact and order-sensitive, unlike getValue, so headers differing only in name
     * case are unequal.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof HeaderList) && Arrays.equals(this.namesAndValues, ((HeaderList) obj).namesAndValues);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    /**
     * All pairs are built into an array before iteration starts.
     */
    public final Iterator iterator() {
        int size = size();
        JsonPair[] pairs = new JsonPair[size];
        for (int i = 0; i < size; i++) {
            String nameAt = nameAt(i);
            String valueAt = valueAt(i);
            pairs[i] = new JsonPair(nameAt, valueAt);
        }
        return SharedMathUtils.wrapAsList(pairs);
    }

    /**
     * A trailing unpaired element, if present, is not counted.
     */
    public final int size() {
        return this.namesAndValues.length / 2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String nameAt = nameAt(i);
            String valueAt = valueAt(i);
            sb.append(nameAt);
            sb.append(": ");
            // Values of names flagged by SensitiveHeaders are masked, so printed headers do not
            // show them.
            if (SensitiveHeaders.isSensitive(nameAt)) {
                valueAt = "██";
            }
            sb.append(valueAt);
            sb.append("\n");
        }
        String sb2 = sb.toString();
        ComposeHelpers.checkExpressionNotNull("StringBuilder().apply(builderAction).toString()", sb2);
        return sb2;
    }
}
