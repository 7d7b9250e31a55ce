package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Icon contents of toolbar buttons: backContent (a back chevron), moreContent (three dots). */
public final class Actions {
    public static final ComposableLambda backContent = ComposableLambdaKt.composableLambdaInstance(-1529412231, false, new AppGlyph(0));
    public static final ComposableLambda moreContent = ComposableLambdaKt.composableLambdaInstance(-1529412230, false, new AppGlyph(1));

    private Actions() {
    }
}
