package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.math.MathKt;

/**
 * Static holder of layout helpers (NOT kotlinx.coroutines.flow.FlowCollector; Java files meaning that one
 * import it): materialize = materializeModifier, padding forms in dp, roundToInt.
 */
public final class FlowCollector {
    private FlowCollector() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return bt1.O(composer, modifier);
    }

    /** padding(start, top, end, bottom) with the defaulted sides (mask) at 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return bt1.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingRect(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeBridge.padding(modifier, start, top, end, bottom);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
