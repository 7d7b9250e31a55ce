/*
 * Two-argument callback that writes a Float into a ProgressAnimator's progress. Kind 0 writes it
 * directly; any other kind writes FlingMath.decelerate of the value against the current progress.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatValueSetter implements Function2 {
    public final int kind;
    public final ProgressAnimator target;

    public FloatValueSetter(ProgressAnimator target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ProgressAnimator target = this.target;
        float floatValue = (Float) obj;
        ((Float) obj2).getClass();
        switch (this.kind) {
            case 0:
                target.setProgress(floatValue);
                return unit;
            default:
                float deceleration = FlingMath.DECELERATION;
                target.setProgress(FlingMath.decelerate(floatValue, target.progress));
                return unit;
        }
    }
}
