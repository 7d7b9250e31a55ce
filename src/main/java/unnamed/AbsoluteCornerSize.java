/*
 * Holds a fixed corner size in pixels that a(RectF) returns unchanged for any rectangle, with
 * equality and hashing based on that one float.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements fd0
{
    public final float size;

    public AbsoluteCornerSize(float size)
    {
        this.size = size;
    }

    @Override
    public final float a(RectF rect)
    {
        // The rect is ignored, so the size stays the same whatever the bounds of the shape.
        return this.size;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof AbsoluteCornerSize))
        {
            return false;
        }
        AbsoluteCornerSize that = (AbsoluteCornerSize) other;
        return this.size == that.size;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(this.size);
        // A size of 12 prints as "12.0px".
        sb.append("px");
        return sb.toString();
    }
}
