/*
 * Named key built from an int and a string, both handed to NamedKey.
 */
package unnamed;

public final class IntKey2 extends NamedKey {
    public IntKey2(int i, String str) {
        super(i, str);
    }
}
