/*
 * Wraps a CurveConfig as a curve function whose mode picks the order of the steps. Mode 0 runs the
 * input through the config's inner curve and then through PlanParser.clamp with minValue and
 * maxValue. Any other mode clamps the input first and then passes it to the outer curve.
 */
package unnamed;

public final class ClampedCurveMapping implements CurveFunction {
    public final int mode;
    public final CurveConfig owner;

    public ClampedCurveMapping(CurveConfig parameterCurveConfig, int i) {
        this.mode = i;
        this.owner = parameterCurveConfig;
    }

    @Override
    public final double transform(double d) {
        switch (this.mode) {
            case 0:
                CurveConfig container = this.owner;
                double mapped = container.inner.transform(d);
                return PlanParser.clamp(mapped, container.minValue, container.maxValue);
            default:
                CurveConfig container2 = this.owner;
                double clamped = PlanParser.clamp(d, container2.minValue, container2.maxValue);
                return container2.outer.transform(clamped);
        }
    }
}
