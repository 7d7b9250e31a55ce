/*
 * Key that equals another IdentityKey only when both wrap the same Destination reference. The hash
 * delegates to that Destination, so hashing a null key throws.
 */
package unnamed;

public final class IdentityKey implements Key2 {

    public final Destination key;

    public IdentityKey(Destination key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IdentityKey)) {
            return false;
        }

        IdentityKey dr = (IdentityKey) other;
        return key == dr.key;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
