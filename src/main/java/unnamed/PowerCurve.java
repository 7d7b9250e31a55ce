/*
 * Raises a non-negative input to a power: mode 0 uses 1/exponent, any other mode uses exponent,
 * and negative inputs are clamped to 0 first.
 */
package unnamed;

public final class PowerCurve implements TransferFunction {
    public final double exponent;
    public final int mode;

    public PowerCurve(double exponent, int mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double value) {
        switch (this.mode) {
            case 0:
                // For example, exponent 2.2 maps 0.25 to about 0.533 here.
                return Math.pow(value < 0.0d ? 0.0d : value, 1.0d / this.exponent);
            default:
                return Math.pow(value < 0.0d ? 0.0d : value, this.exponent);
        }
    }
}
