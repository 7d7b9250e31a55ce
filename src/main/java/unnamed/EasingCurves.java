/*
 * Builds cubic easing curves once, when the class is first loaded, and exposes two of them as
 * shared constants, EASE_OUT and EASE_IN_OUT.
 */
package unnamed;

public abstract class EasingCurves {
    public static final CubicEasingCurve EASE_OUT;
    public static final CubicEasingCurve EASE_IN_OUT;

    static {
        new CubicEasingCurve(0.25f, 0.1f, 0.25f, 1.0f);
        // The values 0, 0, 0.58, 1 are the well-known CSS cubic-bezier ease-out curve: a fast
        // start that slows into the end.
        EASE_OUT = new CubicEasingCurve(0.0f, 0.0f, 0.58f, 1.0f);
        new CubicEasingCurve(0.42f, 0.0f, 1.0f, 1.0f);
        // 0.42, 0, 0.58, 1 is the CSS ease-in-out curve, symmetric about its midpoint, so motion
        // starts and ends slowly.
        EASE_IN_OUT = new CubicEasingCurve(0.42f, 0.0f, 0.58f, 1.0f);
        new CubicEasingCurve(0.12f, 0.0f, 0.39f, 0.0f);
        new CubicEasingCurve(0.61f, 1.0f, 0.88f, 1.0f);
        new CubicEasingCurve(0.37f, 0.0f, 0.63f, 1.0f);
        new CubicEasingCurve(0.32f, 0.0f, 0.67f, 0.0f);
        new CubicEasingCurve(0.33f, 1.0f, 0.68f, 1.0f);
        new CubicEasingCurve(0.65f, 0.0f, 0.35f, 1.0f);
        new CubicEasingCurve(0.64f, 0.0f, 0.78f, 0.0f);
        new CubicEasingCurve(0.22f, 1.0f, 0.36f, 1.0f);
        new CubicEasingCurve(0.83f, 0.0f, 0.17f, 1.0f);
        new CubicEasingCurve(0.55f, 0.0f, 1.0f, 0.45f);
        new CubicEasingCurve(0.0f, 0.55f, 0.45f, 1.0f);
        new CubicEasingCurve(0.85f, 0.0f, 0.15f, 1.0f);
        new CubicEasingCurve(0.11f, 0.0f, 0.5f, 0.0f);
        new CubicEasingCurve(0.5f, 1.0f, 0.89f, 1.0f);
        new CubicEasingCurve(0.45f, 0.0f, 0.55f, 1.0f);
        new CubicEasingCurve(0.5f, 0.0f, 0.75f, 0.0f);
        new CubicEasingCurve(0.25f, 1.0f, 0.5f, 1.0f);
        new CubicEasingCurve(0.76f, 0.0f, 0.24f, 1.0f);
        new CubicEasingCurve(0.7f, 0.0f, 0.84f, 0.0f);
        new CubicEasingCurve(0.16f, 1.0f, 0.3f, 1.0f);
        new CubicEasingCurve(0.87f, 0.0f, 0.13f, 1.0f);
        new CubicEasingCurve(0.36f, 0.0f, 0.66f, -0.56f);
        new CubicEasingCurve(0.34f, 1.56f, 0.64f, 1.0f);
        new CubicEasingCurve(0.68f, -0.6f, 0.32f, 1.6f);
    }
}
