/*
 * Base subclass adding a public mutable Size2 field, dimensions, which starts out null.
 */
package unnamed;

public abstract class DimensionedBase extends Base {
    public Size2 dimensions;
}
