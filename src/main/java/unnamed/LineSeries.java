/*
 * Element with two endpoints stored as CssLength values; o() returns "line".
 */
package unnamed;

public final class LineSeries extends fx2
{
    public CssLength x1;
    public CssLength y1;
    public CssLength x2;
    public CssLength y2;

    @Override
    public final String o()
    {
        return "line";
    }
}
