package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier helpers of the content lambdas (static holder; add members): clip. */
public final class DeferredCalls {
    private DeferredCalls() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** layout { measurable, constraints -> block(this, measurable, constraints) }. */
    public static Modifier withPointer(Modifier modifier, kotlin.jvm.functions.Function3 block) {
        return SeedRows.layout(modifier, block);
    }

    /** border(width dp, packed colour, shape). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return SeedRows.border(modifier, width, color, shape);
    }

    /** True when the object holds no key. */
    public static boolean isEmpty(org.json.JSONObject obj) {
        return obj.length() == 0;
    }
}
