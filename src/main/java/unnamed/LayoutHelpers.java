package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

import kotlin.jvm.internal.Intrinsics;

/** Static holder: areEqual = Intrinsics.areEqual; withTopPadding(m, z) = zIndex(z) (the card drawn under its neighbours). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static Modifier withTopPadding(Modifier modifier, float zIndex) {
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
