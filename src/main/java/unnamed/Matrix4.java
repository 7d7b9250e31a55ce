/*
 * 4x4 float matrix helpers that edit 16-element arrays in place, laid out so that a point is a row
 * vector: x' = m[0]x + m[4]y + m[12], with translation in m[12] and m[13]. The static methods
 * build, combine and apply these arrays for 2D points and rectangles, taking z as 0. Each static
 * method returns without change when an array holds fewer than 16 floats. Instances only wrap an
 * array for equality, hashing and printing.
 */
package unnamed;

import java.util.Arrays;

public final class Matrix4 {
    /**
     * The array is held by reference and not copied, so edits made through the static helpers show
     * up in this object.
     */
    public final float[] values;

    public Matrix4(float[] values) {
        this.values = values;
    }

    public static float[] identity() {
        // A new identity array is returned on each call, so callers may edit it freely.
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    // Maps a packed (x, y) point; a non-finite perspective reciprocal becomes 0.
    public static final long mapPoint(long point, float[] m) {
        if (m.length < 16) {
            return point;
        }
        float m00 = m[0];
        float m01 = m[1];
        float m03 = m[3];
        float m10 = m[4];
        float m11 = m[5];
        float m13 = m[7];
        float m30 = m[12];
        float m31 = m[13];
        float m33 = m[15];
        // x sits in the high 32 bits and y in the low 32 bits, each stored as raw float bits.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        // This is the perspective divide. With an affine matrix, m03 and m13 are 0 and m33 is 1,
        // so inverseW is 1.
        float inverseW = 1 / (m13 * y + m03 * x + m33);
        // Masking off the sign bit and comparing against the float exponent mask catches infinity
        // and NaN, such as the 1/0 produced when w is 0.
        if ((Float.floatToRawIntBits(inverseW) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW = 0.0f;
        }
        // For example, with m[12] = 5, m[13] = 7 and the rest identity, the point (1, 2) maps to
        // (6, 9).
        float mappedY = (m11 * y + m01 * x + m31) * inverseW;
        return ((long) Float.floatToRawIntBits((m10 * y + m00 * x + m30) * inverseW) << 32) | (Float.floatToRawIntBits(mappedY) & 4294967295L);
    }

    // Maps the four corners of the rectangle and stores their bounding box.
    public static final void mapRect(float[] m, Size2 rect) {
        if (m.length < 16) {
            return;
        }
        float m00 = m[0];
        float m01 = m[1];
        float m03 = m[3];
        float m10 = m[4];
        float m11 = m[5];
        float m13 = m[7];
        float m30 = m[12];
        float m31 = m[13];
        float m33 = m[15];
        // The rectangle is edited in place: all four fields are read here and overwritten only at
        // the end.
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        // Products that depend on a single coordinate are computed once and reused by the two
        // corners that share that coordinate.
        float wLeft = m03 * left;
        float wTop = m13 * top;
        float inverseW1 = 1.0f / (wLeft + wTop + m33);
        int inverseW1Bits = Float.floatToRawIntBits(inverseW1);
        // This starts at 0 and is replaced only when the fourth reciprocal is finite, which is the
        // same rule the other three corners apply in the opposite order.
        float inverseW4 = 0.0f;
        if ((inverseW1Bits & Integer.MAX_VALUE) >= 2139095040) {
            inverseW1 = 0.0f;
        }
        float xLeft = m00 * left;
        float xTop = m10 * top;
        float x1 = (xLeft + xTop + m30) * inverseW1;
        float yLeft = left * m01;
        float yTop = top * m11;
        float y1 = (yLeft + yTop + m31) * inverseW1;
        float wBottom = m13 * bottom;
        float inverseW2 = 1.0f / (wLeft + wBottom + m33);
        if ((Float.floatToRawIntBits(inverseW2) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW2 = 0.0f;
        }
        float xBottom = m10 * bottom;
        float x2 = (xLeft + xBottom + m30) * inverseW2;
        float yBottom = m11 * bottom;
        float y2 = (yLeft + yBottom + m31) * inverseW2;
        float wRight = m03 * right;
        float inverseW3 = 1.0f / (wTop + wRight + m33);
        if ((Float.floatToRawIntBits(inverseW3) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW3 = 0.0f;
        }
        float xRight = m00 * right;
        float x3 = (xRight + xTop + m30) * inverseW3;
        float yRight = right * m01;
        float y3 = (yTop + yRight + m31) * inverseW3;
        float candidateW4 = 1.0f / (wRight + wBottom + m33);
        if ((Float.floatToRawIntBits(candidateW4) & Integer.MAX_VALUE) < 2139095040) {
            inverseW4 = candidateW4;
        }
        float x4 = (xRight + xBottom + m30) * inverseW4;
        float y4 = (yRight + yBottom + m31) * inverseW4;
        // Taking the min and max over all corners keeps left <= right even when the matrix flips.
        // Scaling x by -1 turns left 1, right 3 into left -3, right -1.
        rect.left = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        rect.top = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        rect.right = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
        rect.bottom = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
    }

    public static final void reset(float[] m) {
        if (m.length < 16) {
            return;
        }
        m[0] = 1.0f;
        m[1] = 0.0f;
        m[2] = 0.0f;
        m[3] = 0.0f;
        m[4] = 0.0f;
        m[5] = 1.0f;
        m[6] = 0.0f;
        m[7] = 0.0f;
        m[8] = 0.0f;
        m[9] = 0.0f;
        m[10] = 1.0f;
        m[11] = 0.0f;
        m[12] = 0.0f;
        m[13] = 0.0f;
        m[14] = 0.0f;
        m[15] = 1.0f;
    }

    public static final void scale(float[] m, float x, float y) {
        if (m.length < 16) {
            return;
        }
        // Scales row 0 by x and row 1 by y, so points mapped afterwards are scaled before the
        // existing transform. With m[12] = 5 and the rest identity, scale(m, 2, 3) makes (1, 1)
        // map to (7, 3).
        m[0] = m[0] * x;
        m[1] = m[1] * x;
        m[2] = m[2] * x;
        m[3] = m[3] * x;
        m[4] = m[4] * y;
        m[5] = m[5] * y;
        m[6] = m[6] * y;
        m[7] = m[7] * y;
        m[8] = m[8] * 1.0f;
        m[9] = m[9] * 1.0f;
        m[10] = m[10] * 1.0f;
        m[11] = m[11] * 1.0f;
    }

    // Replaces m with the product m * other.
    public static final void timesAssign(float[] m, float[] other) {
        if (m.length < 16 || other.length < 16) {
            return;
        }
        // Every element of both arrays is read into locals before any write, so passing the same
        // array twice still yields m * m.
        float a00 = m[0];
        float b00 = other[0];
        float a01 = m[1];
        float b10 = other[4];
        float a02 = m[2];
        float b20 = other[8];
        float a03 = m[3];
        float b30 = other[12];
        // Each r value is a row of m dotted with a column of other, using the index 4 * row +
        // column.
        float r00 = a03 * b30 + (a02 * b20 + (a01 * b10 + a00 * b00));
        float b01 = other[1];
        float b11 = other[5];
        float b21 = other[9];
        float b31 = other[13];
        float r01 = a03 * b31 + (a02 * b21 + (a01 * b11 + a00 * b01));
        float b02 = other[2];
        float b12 = other[6];
        float b22 = other[10];
        float b32 = other[14];
        float r02 = a03 * b32 + (a02 * b22 + (a01 * b12 + a00 * b02));
        float b03 = other[3];
        float b13 = other[7];
        float b23 = other[11];
        float b33 = other[15];
        float r03 = a03 * b33 + (a02 * b23 + (a01 * b13 + a00 * b03));
        float a10 = m[4];
        float a11 = m[5];
        float a12 = m[6];
        float a13 = m[7];
        float r10 = a13 * b30 + (a12 * b20 + (a11 * b10 + a10 * b00));
        float r11 = a13 * b31 + (a12 * b21 + (a11 * b11 + a10 * b01));
        float r12 = a13 * b32 + (a12 * b22 + (a11 * b12 + a10 * b02));
        float r13 = a13 * b33 + (a12 * b23 + (a11 * b13 + a10 * b03));
        float a20 = m[8];
        float a21 = m[9];
        float a22 = m[10];
        float a23 = m[11];
        float r20 = a23 * b30 + (a22 * b20 + (a21 * b10 + a20 * b00));
        float r21 = a23 * b31 + (a22 * b21 + (a21 * b11 + a20 * b01));
        float r22 = a23 * b32 + (a22 * b22 + (a21 * b12 + a20 * b02));
        float r23 = a23 * b33 + (a22 * b23 + (a21 * b13 + a20 * b03));
        float a30 = m[12];
        float a31 = m[13];
        float a32 = m[14];
        float a33 = m[15];
        float r30 = b30 * a33 + (b20 * a32 + (b10 * a31 + b00 * a30));
        float r31 = b31 * a33 + (b21 * a32 + (b11 * a31 + b01 * a30));
        float r32 = b32 * a33 + (b22 * a32 + (b12 * a31 + b02 * a30));
        float r33 = a33 * b33 + (a32 * b23 + (a31 * b13 + a30 * b03));
        m[0] = r00;
        m[1] = r01;
        m[2] = r02;
        m[3] = r03;
        m[4] = r10;
        m[5] = r11;
        m[6] = r12;
        m[7] = r13;
        m[8] = r20;
        m[9] = r21;
        m[10] = r22;
        m[11] = r23;
        m[12] = r30;
        m[13] = r31;
        m[14] = r32;
        m[15] = r33;
    }

    public static final void translate(float[] m, float x, float y) {
        if (m.length < 16) {
            return;
        }
        // Row 3 becomes x times row 0, plus y times row 1, plus row 3, which puts a translation by
        // (x, y, 0) in front. On the identity, translate(m, 5, 7) sets m[12] = 5 and m[13] = 7.
        float tx = m[8] * 0.0f + (m[4] * y + m[0] * x) + m[12];
        float ty = m[9] * 0.0f + (m[5] * y + m[1] * x) + m[13];
        float tz = m[10] * 0.0f + (m[6] * y + m[2] * x) + m[14];
        float tw = m[11] * 0.0f + (m[7] * y + m[3] * x) + m[15];
        m[12] = tx;
        m[13] = ty;
        m[14] = tz;
        m[15] = tw;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Matrix4) && ComposeHelpers.safeEquals(this.values, ((Matrix4) obj).values);
    }

    public final int hashCode() {
        // The array contents are hashed, so equal element values give equal hashes.
        return Arrays.hashCode(this.values);
    }

    public final String toString() {
        float[] values = this.values;
        // Indices 0 to 15 are read with no length check, so unlike the static helpers this throws
        // on a shorter array. Each output line holds one row of four values.
        return StringHelpers.trimMargin("\n            |" + values[0] + ' ' + values[1] + ' ' + values[2] + ' ' + values[3] + "|\n            |" + values[4] + ' ' + values[5] + ' ' + values[6] + ' ' + values[7] + "|\n            |" + values[8] + ' ' + values[9] + ' ' + values[10] + ' ' + values[11] + "|\n            |" + values[12] + ' ' + values[13] + ' ' + values[14] + ' ' + values[15] + "|\n        ");
    }
}
