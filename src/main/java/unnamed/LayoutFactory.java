/*
 * Wraps an annotated string in a ys3 together with the shared value p22.a.
 */
package unnamed;

public final class LayoutFactory implements vz3
{
    @Override
    public ys3 g(ye annotatedString)
    {
        return new ys3(annotatedString, p22.a);
    }
}
