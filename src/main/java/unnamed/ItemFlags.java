/*
 * An immutable value made of a tag and two flags, with equality and hashing over all three fields.
 */
package unnamed;

public final class ItemFlags {
    public final String tag;
    public final boolean selectable;
    public final boolean removable;

    public ItemFlags(String tag, boolean selectable, boolean removable) {
        this.tag = tag;
        this.selectable = selectable;
        this.removable = removable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemFlags) {
                ItemFlags itemFlags = (ItemFlags) obj;
                // tag must be non-null, since both equals and hashCode call methods on it
                // directly.
                return this.tag.equals(itemFlags.tag) && this.selectable == itemFlags.selectable && this.removable == itemFlags.removable;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds the tag's hash times 31 and the selectable flag to HashUtils, then adds the
        // removable flag's hash, so equal objects get equal hashes.
        return Boolean.hashCode(this.removable) + HashUtils.combineBooleanHash(this.tag.hashCode() * 31, 31, this.selectable);
    }
}
