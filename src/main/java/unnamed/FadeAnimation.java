/*
 * Value type pairing an easing curve with a fixed alpha of 0.0, so equality, hashing and text vary
 * only with animationSpec.
 */
package unnamed;

public final class FadeAnimation {
    public final EasingCurve animationSpec;

    public FadeAnimation(EasingCurve easingCurve) {
        this.animationSpec = easingCurve;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The alpha comparison is between two constants, so two instances are equal exactly
            // when their curves match under ComposeHelpers.safeEquals.
            return (obj instanceof FadeAnimation) && Float.compare(0.0f, 0.0f) == 0 && ComposeHelpers.safeEquals(this.animationSpec, ((FadeAnimation) obj).animationSpec);
        }
        return true;
    }

    public final int hashCode() {
        return this.animationSpec.hashCode() + (Float.hashCode(0.0f) * 31);
    }

    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ')';
    }
}
