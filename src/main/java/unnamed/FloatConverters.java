/*
 * Keeps one shared converter between Float and AnimationVector1D for animations of plain float
 * values.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

/** Float's TwoWayConverter (VectorConverter of Float). */
public final class FloatConverters {
    /**
     * Built once when the class loads, then reused by every caller.
     */
    public static final TwoWayConverter<Float, AnimationVector1D> DEFAULT =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private FloatConverters() {
    }
}
