/*
 * Exposes the color matrix behind a wrapped ColorMatrixColorFilter and caches it in colorMatrix
 * the first time it is read. equals goes through getColorMatrix, while toString and hashCode read
 * only the cached field, so before the first getColorMatrix call they give "null" and 0.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import java.util.Arrays;

public final class ColorMatrixFilter extends t10 {
    public float[] colorMatrix;

    public final float[] getColorMatrix() {
        // Once cached, the same array reference is returned on every call, so a caller who edits
        // it also changes what later equals calls compare.
        float[] fArray = this.colorMatrix;
        if (fArray != null) return fArray;
        ColorFilter colorFilter = this.a;
        // Any other ColorFilter type throws IllegalArgumentException rather than yielding an empty
        // matrix.
        if (!(colorFilter instanceof ColorMatrixColorFilter)) {
            throw new IllegalArgumentException("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
        }
        ColorMatrixColorFilter colorMatrixColorFilter = (ColorMatrixColorFilter) colorFilter;
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrixColorFilter.getColorMatrix(colorMatrix);
        // ColorMatrix holds a 4x5 matrix, so the cached array has 20 floats in row-major order.
        return this.colorMatrix = colorMatrix.getArray();
    }

    public ColorMatrixFilter(ColorFilter colorFilter) {
        super(colorFilter);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ColorMatrixColorFilter(colorMatrix=");
        float[] fArray = this.colorMatrix;
        stringBuilder.append(fArray != null ? "ColorMatrix(values=" + Arrays.toString(fArray) + ")" : "null");
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        float[] fArray = this.colorMatrix;
        return fArray != null ? Arrays.hashCode(fArray) : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ColorMatrixFilter)) return false;
        ColorMatrixFilter other = (ColorMatrixFilter) object;
        // Two instances that wrap different filter objects with the same 20 values compare equal,
        // and calling equals fills both caches.
        if (Arrays.equals(this.getColorMatrix(), other.getColorMatrix())) return true;
        return false;
    }
}
