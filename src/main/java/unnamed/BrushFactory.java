/*
 * Builds a shape from a brush. a takes a path from PathPool, lets the brush fill it for the given
 * size and layout direction, calls e on it and wraps the result in a y82. Two factories are equal
 * only when they hold the very same brush object.
 */
package unnamed;

public final class BrushFactory implements TextStyleFactory
{
    public final wx brush;

    public BrushFactory(wx brush)
    {
        this.brush = brush;
    }

    @Override
    public final bt1 a(long size, re1 layoutDirection, ji0 density)
    {
        PathHolder path = PathPool.a();
        e83 sizeValue = new e83(size);
        this.brush.d(path, sizeValue, layoutDirection);
        path.e();
        return new y82(path);
    }

    @Override
    public final boolean equals(Object other)
    {
        wx otherBrush;
        if (this == other)
        {
            return true;
        }
        if (other instanceof BrushFactory)
        {
            BrushFactory that = (BrushFactory) other;
            otherBrush = that.brush;
        }
        else
        {
            otherBrush = null;
        }
        // An object that is not a BrushFactory gives null here, which never matches a non-null
        // brush; brushes are compared by reference, not with equals.
        if (otherBrush != this.brush)
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return this.brush.hashCode();
    }
}
