package unnamed;

/**
 * One animated coordinate of the character drawing (Spring): its current value and its velocity
 * (currentPosition, per second; a kick adds to it), moved toward a target each frame. Starts at 0.
 */
public final class Animatable2 {
    public double value;
    public double currentPosition;

    /**
     * Advances a damped spring toward target over dt seconds: response is its period (s),
     * damping its damping fraction (1 = no overshoot). snap jumps to the target at rest. The step
     * is split in slices of at most 1/240 s so stiff springs stay stable at low frame rates.
     */
    public void animateTo(double target, double dt, double response, double damping, boolean snap) {
        if (snap) {
            snapTo(target);
            return;
        }
        double omega = 2.0 * Math.PI / response;
        int slices = (int) Math.ceil(dt * 240.0);
        double h = slices > 0 ? dt / slices : 0.0;
        for (int i = 0; i < slices; i++) {
            currentPosition += (omega * omega * (target - value) - 2.0 * damping * omega * currentPosition) * h;
            value += currentPosition * h;
        }
    }

    /** Jumps to value at rest. */
    public void snapTo(double value) {
        this.value = value;
        this.currentPosition = 0.0;
    }
}
