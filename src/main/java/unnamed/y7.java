package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Static holder: T = rememberComposableLambda(key, tracked, block). */
public final class y7 {
    private y7() {
    }

    public static ComposableLambda T(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** A marker value passed to wr.n (AppUtils.withDefaultOwners). */
    public static final Object c = new Object();

    /** Canvas(modifier, onDraw). */
    public static void c(androidx.compose.ui.Modifier modifier, hz0 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        AppHolders.canvas(modifier, onDraw, composer);
    }

    /** Modifier.offset(block): block gets the Density and returns a (boxed) IntOffset. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.ui.Modifier J(hz0 block) {
        return androidx.compose.foundation.layout.OffsetKt.offset(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function1) block);
    }
}
