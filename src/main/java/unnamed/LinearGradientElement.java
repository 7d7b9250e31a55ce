/*
 * Gradient with x1, y1, x2 and y2 values; o() reports the tag "linearGradient".
 */
package unnamed;

public final class LinearGradientElement extends GradientElement {
    public jx2 x1;
    public jx2 x2;
    public jx2 y1;
    public jx2 y2;

    @Override
    public final String o() {
        return "linearGradient";
    }
}
