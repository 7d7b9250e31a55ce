/*
 * A mutable box for one String, kept in a public field that starts as null.
 */
package unnamed;

public final class StringHolder {
    public String value;
}
