/*
 * Declares one conversion from a long value to a pixel float, given a Density.
 */
package unnamed;

public interface UnitConverter {
   float toPixels(long value, Density density);
}
