/*
 * Converts between an Oklab-style Lab space and XYZ. Lightness is kept in [0, 1] and the two
 * opponent axes in [-0.5, 0.5]. The forward path clamps the inputs, multiplies by labToLmsMatrix,
 * cubes each component and multiplies by lmsToXyzMatrix; toLong returns X and Y from it and toZ
 * returns Z, each recomputing the same chain. convert runs the reverse path: xyzToLmsMatrix, cube
 * roots, lmsToLabMatrix, then ColorUtils2.toColor with the alpha and target space.
 */
package unnamed;

public final class OklabColorSpace extends ColorSpace2 {

    /**
     * Product of a fixed 3x3 matrix and a chromatic adaptation built from the Bradford matrix and
     * the two given vectors. Matrices are column-major: output component i uses indices i, i+3 and
     * i+6.
     */
    public static final float[] xyzToLmsMatrix = SharedMathUtils.multiply3x3(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f}, SharedMathUtils.chromaticAdaptation(PathParser.BRADFORD.matrix, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
    /**
     * Computed as an exact inverse, so the forward and reverse paths undo each other's matrix
     * step.
     */
    public static final float[] lmsToXyzMatrix = SharedMathUtils.invertMatrix3(xyzToLmsMatrix);

    public static final float[] lmsToLabMatrix = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
    public static final float[] labToLmsMatrix = SharedMathUtils.invertMatrix3(lmsToLabMatrix);

    @Override
    public final float getMaxValue(int i) {
        if (i == 0) {
            return 1.0f;
        }
        return 0.5f;
    }

    @Override
    public final float getMinValue(int i) {
        if (i == 0) {
            return 0.0f;
        }
        return -0.5f;
    }

    @Override
    public final long toLong(float v0, float v1, float v2) {
        float v15 = v0;
        // Out-of-range inputs are clamped before conversion; for example an a value of 0.8 is
        // treated as 0.5.
        if (v15 < 0.0f) {
            v15 = 0.0f;
        }
        if (v15 > 1.0f) {
            v15 = 1.0f;
        }
        float v16 = v1;
        if (v16 < -0.5f) {
            v16 = -0.5f;
        }
        if (v16 > 0.5f) {
            v16 = 0.5f;
        }
        float v17 = v2;
        if (v17 < -0.5f) {
            v17 = -0.5f;
        }
        if (v17 > 0.5f) {
            v17 = 0.5f;
        }
        float[] fArr = labToLmsMatrix;
        float l = v15 * fArr[0] + v16 * fArr[3] + v17 * fArr[6];
        float m = v15 * fArr[1] + v16 * fArr[4] + v17 * fArr[7];
        float s = v15 * fArr[2] + v16 * fArr[5] + v17 * fArr[8];
        // Cubing undoes the cube root that convert applies.
        float f = l * l * l;
        float f1 = m * m * m;
        float f2 = s * s * s;
        float[] fArr2 = lmsToXyzMatrix;
        float r10 = fArr2[0] * f + fArr2[3] * f1 + fArr2[6] * f2;
        float g = fArr2[1] * f + fArr2[4] * f1 + fArr2[7] * f2;
        long jFloatToRawIntBits = Float.floatToRawIntBits(r10);
        // X fills the high 32 bits and Y the low 32. The mask stops Y's sign bit from extending
        // into the high half.
        return Float.floatToRawIntBits(g) & 4294967295L | jFloatToRawIntBits << 32;
    }

    @Override
    public final float toZ(float v0, float v1, float v2) {
        float v15 = v0;
        if (v15 < 0.0f) {
            v15 = 0.0f;
        }
        if (v15 > 1.0f) {
            v15 = 1.0f;
        }
        float v16 = v1;
        if (v16 < -0.5f) {
            v16 = -0.5f;
        }
        if (v16 > 0.5f) {
            v16 = 0.5f;
        }
        float v17 = v2;
        if (v17 < -0.5f) {
            v17 = -0.5f;
        }
        if (v17 > 0.5f) {
            v17 = 0.5f;
        }
        float[] fArr = labToLmsMatrix;
        float l = v15 * fArr[0] + v16 * fArr[3] + v17 * fArr[6];
        float m = v15 * fArr[1] + v16 * fArr[4] + v17 * fArr[7];
        float s = v15 * fArr[2] + v16 * fArr[5] + v17 * fArr[8];
        float f = l * l * l;
        float f1 = m * m * m;
        float f2 = s * s * s;
        float[] fArr2 = lmsToXyzMatrix;
        return (fArr2[2] * f) + (fArr2[5] * f1) + (fArr2[8] * f2);
    }

    @Override
    public final long convert(float v0, float v1, float v2, float v3, ColorSpace2 colorSpace) {
        float l = v0 * xyzToLmsMatrix[0] + v1 * xyzToLmsMatrix[3] + v2 * xyzToLmsMatrix[6];
        float m = v0 * xyzToLmsMatrix[1] + v1 * xyzToLmsMatrix[4] + v2 * xyzToLmsMatrix[7];
        float s = v0 * xyzToLmsMatrix[2] + v1 * xyzToLmsMatrix[5] + v2 * xyzToLmsMatrix[8];
        // Cube roots of the LMS values, the nonlinear step that the cubing in toLong and toZ
        // reverses.
        float lRoot = ModelUpdater.cbrt(l);
        float mRoot = ModelUpdater.cbrt(m);
        float sRoot = ModelUpdater.cbrt(s);
        return ColorUtils2.toColor((lRoot * lmsToLabMatrix[0] + mRoot * lmsToLabMatrix[3] + sRoot * lmsToLabMatrix[6]), (lRoot * lmsToLabMatrix[1] + mRoot * lmsToLabMatrix[4] + sRoot * lmsToLabMatrix[7]), (lRoot * lmsToLabMatrix[2] + mRoot * lmsToLabMatrix[5] + sRoot * lmsToLabMatrix[8]), v3, colorSpace);
    }

    public OklabColorSpace(String name, long id, int index) {
        super(name, id, index);
    }
}
