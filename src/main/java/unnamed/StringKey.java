/*
 * Named key built from an int and a string, both handed to NamedKey.
 */
package unnamed;

public final class StringKey extends NamedKey {
    public StringKey(int i, String str) {
        super(i, str);
    }
}
