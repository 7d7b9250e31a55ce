package unnamed;

public abstract class FlingMath {
    public static final float DECELERATION = -((float) Math.log(0.998F) * 1000.0F) / 4.2F;

    // Inverse of computeDistance.
    public static float computeVelocity(float distance, float friction) {
        if (friction <= 0) {
            return 0;
        }
        float ratio = Math.abs(distance) / friction;
        // The ratio is capped at 0.999, so the velocity stays finite: at most about 1816 times
        // friction.
        float c = 1 / (1 - (ratio > 0.999f ? 0.999f : ratio)) - 1;
        return c * Math.signum(distance) * friction / 0.55f;
    }

    // Damps the value so that its magnitude stays below friction.
    public static float computeDistance(float velocity, float friction) {
        if (friction <= 0) {
            return 0;
        }
        float signum = Math.signum(velocity);
        // Example: velocity 100 with friction 100 gives c = 1.55 and a distance of about 35.5.
        float c = Math.abs(velocity) * 0.55f / friction + 1.00f;
        return (1 - 1 / c) * signum * friction;
    }

    /** a raw displacement damped by the extent (FloatValueSetter): computeDistance. */
    public static float decelerate(float value, float friction) {
        return computeDistance(value, friction);
    }
}
