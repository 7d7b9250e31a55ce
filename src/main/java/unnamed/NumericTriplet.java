/*
 * Mutable holder of two primitive doubles and a boxed Double that may be null.
 */
package unnamed;

public final class NumericTriplet {
    public Double optionalValue;
    public double primaryValue;
    public double secondaryValue;
}
