/*
 * Closed-form damped spring solver: given a starting position, starting velocity and elapsed time,
 * solve returns the spring's position and velocity. The damping ratio picks one of three formulas:
 * overdamped, critically damped or underdamped. The roots or damped frequency those formulas need
 * are computed once, on the first solve, and reused afterwards. Each result is written into a
 * single AnimationVector owned by the instance.
 */
package unnamed;

public final class SpringSimulation {
    /**
     * Once this is true the cached roots and damped frequency are never recomputed, so
     * dampingRatio and stiffness must be set before the first solve.
     */
    public boolean initialized;
    public final AnimationVector result;
    public double negativeRoot;
    public double positiveRoot;
    public double dampingRatio;
    public double dampedFrequency;
    public double cachedOffset;
    public double cachedVelocity;
    /**
     * Despite its name, this field holds the natural angular frequency, the square root of 1500
     * (about 38.73), which every formula multiplies by.
     */
    public double stiffness;
    /**
     * Double.MAX_VALUE marks an unset target, and solve refuses to run until a real target is set.
     */
    public double targetValue;

    public SpringSimulation() {
        this.stiffness = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.initialized = false;
        this.targetValue = Double.MAX_VALUE;
        this.result = new AnimationVector(0);
    }

    public SpringSimulation(float finalPosition) {
        this.stiffness = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.initialized = false;
        this.result = new AnimationVector(0);
        this.targetValue = finalPosition;
    }

    /**
     * initialPosition and initialVelocity are the state at time zero and timeMillis is the time
     * elapsed since then. Calls depend on each other only through the cached roots.
     */
    public final AnimationVector solve(double initialPosition, double initialVelocity, long timeMillis) {
        if (!this.initialized) {
            if (this.targetValue == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            double ratio = this.dampingRatio;
            if (ratio > 1.0) {
                double frequency = this.stiffness;
                this.positiveRoot = Math.sqrt(ratio * ratio - 1.0) * frequency + -ratio * frequency;
                double ratio1 = this.dampingRatio;
                double frequency1 = this.stiffness;
                this.negativeRoot = -ratio1 * frequency1 - Math.sqrt(ratio1 * ratio1 - 1.0) * frequency1;
            } else if (ratio >= 0.0 && ratio < 1.0) {
                double frequency = this.stiffness;
                // With the default ratio of 0.5, dampedFrequency is sqrt(0.75) × 38.73 ≈ 33.54.
                this.dampedFrequency = Math.sqrt(1.0 - ratio * ratio) * frequency;
            }
            this.initialized = true;
        }
        // The formulas work in seconds, so for example 16 ms becomes 0.016.
        double time = timeMillis / 1000.0;
        // The motion is solved around zero, with offset as the distance from the target, and
        // targetValue is added back at the end.
        double offset = initialPosition - this.targetValue;
        double ratio = this.dampingRatio;
        double position;
        double velocity;
        if (ratio > 1.0) {
            // overdamped
            double negative = this.negativeRoot;
            // The coefficients come from the starting state. At t = 0, coeffA + coeffB equals
            // offset, and coeffA·negativeRoot + coeffB·positiveRoot equals initialVelocity.
            double coeffB = (negative * offset - initialVelocity) / (negative - this.positiveRoot);
            double coeffA = offset - coeffB;
            double negativeTerm = Math.pow(Math.E, negative * time) * coeffA;
            position = Math.pow(Math.E, this.positiveRoot * time) * coeffB + negativeTerm;
            double negative1 = this.negativeRoot;
            double negativeSlope = Math.pow(Math.E, negative1 * time) * (coeffA * negative1);
            double positive = this.positiveRoot;
            velocity = Math.pow(Math.E, positive * time) * (coeffB * positive) + negativeSlope;
        } else if (ratio == 1.0) {
            // critically damped
            double frequency = this.stiffness;
            double coeffB = frequency * offset + initialVelocity;
            double linear = coeffB * time + offset;
            // Position is (offset + (stiffness·offset + initialVelocity)·t)·e^(−stiffness·t),
            // which equals offset at t = 0.
            position = Math.pow(Math.E, -frequency * time) * linear;
            double decayed = Math.pow(Math.E, -this.stiffness * time) * linear;
            double negFrequency = -this.stiffness;
            velocity = Math.pow(Math.E, negFrequency * time) * coeffB + decayed * negFrequency;
        } else {
            // underdamped
            double inverseFrequency = 1.0 / this.dampedFrequency;
            double frequency = this.stiffness;
            // At t = 0, position reduces to offset, and velocity reduces to
            // sinCoeff·dampedFrequency − stiffness·ratio·offset, which equals initialVelocity.
            double sinCoeff = (ratio * frequency * offset + initialVelocity) * inverseFrequency;
            double decay = Math.pow(Math.E, -ratio * frequency * time);
            double cosTerm = Math.cos(this.dampedFrequency * time) * offset;
            position = (Math.sin(this.dampedFrequency * time) * sinCoeff + cosTerm) * decay;
            double frequency1 = this.stiffness;
            double ratio1 = this.dampingRatio;
            double decay1 = Math.pow(Math.E, -ratio1 * frequency1 * time);
            double damped = this.dampedFrequency;
            double sinTerm = Math.sin(damped * time) * (-damped * offset);
            double damped1 = this.dampedFrequency;
            velocity = (Math.cos(damped1 * time) * (sinCoeff * damped1) + sinTerm) * decay1 + -frequency1 * position * ratio1;
        }
        // Position is narrowed to float only after the target is added back, so a large target
        // loses precision here rather than inside the physics.
        float value = (float) (position + this.targetValue);
        AnimationVector result = this.result;
        // The same vector instance is returned on every call, so a caller that keeps a result must
        // copy it before solving again.
        result.value = value;
        result.velocity = (float) velocity;
        return result;
    }
}
