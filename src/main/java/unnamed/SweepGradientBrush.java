/*
 * Builds an Android SweepGradient shader for a given draw size from a center, colors and stops
 * fixed at construction. createShader resolves the packed center against the size, then hands the
 * lists over as arrays. equals, hashCode and toString use the same three fields.
 */
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.ArrayList;

public final class SweepGradientBrush extends ShaderBrush {
    public final long center;
    public final ArrayList colors;
    public final ArrayList stops;

    public SweepGradientBrush(long center, ArrayList colors, ArrayList stops) {
        this.center = center;
        this.colors = colors;
        this.stops = stops;
    }

    @Override
    public final Shader createShader(long size) {
        long packedCenter;
        long center = this.center;
        // an unspecified center falls back to the middle of the drawing area
        if ((center & 9223372034707292159L) == 9205357640488583168L) {
            packedCenter = SizeUtils.center(size);
        } else {
            // The center is a packed float pair, with x in the high 32 bits and y in the low 32.
            // An infinite coordinate is replaced by the same coordinate of size, so center (+inf,
            // 10) on a 200x100 area gives (200, 10).
            float centerX = Float.intBitsToFloat((int) (center >> 32));
            if (Float.intBitsToFloat((int) (center >> 32)) == Float.POSITIVE_INFINITY) {
                centerX = Float.intBitsToFloat((int) (size >> 32));
            }
            float centerY = Float.intBitsToFloat((int) (center & 4294967295L));
            if (Float.intBitsToFloat((int) (center & 4294967295L)) == Float.POSITIVE_INFINITY) {
                centerY = Float.intBitsToFloat((int) (size & 4294967295L));
            }
            long packedX = Float.floatToRawIntBits(centerX);
            // The y bits are masked to 32 bits so that a negative int bit pattern does not
            // sign-extend into the x half when ORed in.
            packedCenter = Float.floatToRawIntBits(centerY) & 4294967295L | packedX << 32;
        }
        ArrayList colors = this.colors;
        ArrayList stops = this.stops;
        // Colors and stops go through CommonUtils.checkColorsAndStops before being converted to
        // arrays for the shader.
        CommonUtils.checkColorsAndStops(colors, stops);
        return new SweepGradient(Float.intBitsToFloat((int) (packedCenter >> 32)), 
            Float.intBitsToFloat((int) (packedCenter & 4294967295L)), 
            CommonUtils.toColorArray(colors), 
            CollectionsKt.toFloatArray(stops));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SweepGradientBrush)) return false;
            // Centers are compared with FloatPair.equalsPacked, and the lists element by element
            // with ArrayList.equals.
            if (!FloatPair.equalsPacked(this.center, ((SweepGradientBrush) other).center)) return false;
            if (!this.colors.equals(((SweepGradientBrush) other).colors)) return false;
            if (!this.stops.equals(((SweepGradientBrush) other).stops)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.center) * 31 + this.colors.hashCode();
        return hash * 31 + this.stops.hashCode();
    }

    @Override
    public final String toString() {
        String centerStr;
        StringBuilder sb = new StringBuilder("SweepGradient(");
        long center = this.center;
        // An unspecified center is left out of the text, giving SweepGradient(colors=[...],
        // stops=[...]).
        if ((center & 9223372034707292159L) != 9205357640488583168L) {
            centerStr = "center=" + FloatPair.formatPacked(center) + ", ";
        } else {
            centerStr = "";
        }
        sb.append(centerStr);
        sb.append("colors=");
        sb.append(this.colors);
        sb.append(", stops=");
        sb.append(this.stops);
        sb.append(')');
        return sb.toString();
    }
}
