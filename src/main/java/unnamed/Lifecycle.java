/*
 * Static holder with a private constructor. compareBy passes its selectors to Kotlin's compareBy,
 * which compares by each in order until one differs.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Static helpers of the practice screens: compareBy(selectors...) = kotlin compareBy; RECTANGLE_SHAPE = RectangleShape. */
public final class Lifecycle {
    /**
     * Created once at class load and shared by all callers.
     */
    public static final Shape RECTANGLE_SHAPE = RectangleShapeKt.getRectangleShape();

    private Lifecycle() {
    }

    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
