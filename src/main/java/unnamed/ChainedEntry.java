/*
 * An immutable key-value pair with mutable prev and next links, so entries can be chained while
 * still offering the Map.Entry view. Equality and hashing use only the key and the value, never
 * the links.
 */
package unnamed;

import java.util.Map;

public final class ChainedEntry
        implements Map.Entry {
    public final Object key;
    public final Object value;
    public ChainedEntry prev;
    public ChainedEntry next;

    public ChainedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChainedEntry)) {
            return false;
        }
        ChainedEntry entry = (ChainedEntry) obj;
        // Key and value must be non-null, because equals and hashCode call them directly. Equality
        // holds only against another ChainedEntry.
        return this.key.equals(entry.key) && this.value.equals(entry.value);
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        // Because of the XOR, an entry whose key and value have equal hashes, such as key "a" with
        // value "a", hashes to 0.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString() {
        return "" + this.key + "=" + this.value;
    }
}
