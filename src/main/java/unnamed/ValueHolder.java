/*
 * Read-only accessor for a single value typed as Object.
 */
package unnamed;

public interface ValueHolder {
    public Object getValue();

}
