package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Static holder: d = Spacer(modifier). */
public final class wr {
    private wr() {
    }

    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** An owner for content that has none. */
    public static np n(Object marker, androidx.compose.runtime.Composer composer, int changed) {
        return new np();
    }

    /** onGloballyPositioned(block): block gets the LayoutCoordinates. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier K(Modifier modifier, hz0 block) {
        return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (kotlin.jvm.functions.Function1) block);
    }
}
