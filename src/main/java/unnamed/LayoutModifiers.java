package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** spacer(composer, modifier) = Spacer (ComposeUtils.spacer). */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ComposeUtils.spacer(composer, modifier);
    }

    /** (SubmitBarLambda) Modifier.offset { block(density) } (block gives a packed IntOffset). */
    public static Modifier offsetBy(Modifier modifier, Func1 block) {
        return SubmitBarParts.offset(modifier, block);
    }
}
