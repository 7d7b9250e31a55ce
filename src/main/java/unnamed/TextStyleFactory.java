/*
 * Declares one factory method that produces a LayoutHelper from a long, a StyleSpec and a ji0
 * value.
 */
package unnamed;

public interface TextStyleFactory {
    LayoutHelper createTextStyle(long css_color, StyleSpec spanStyle, ji0 density);
}
