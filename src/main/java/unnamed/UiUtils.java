package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** clickable (i64.F: mask 0 enabled, 1 label, 2 role, 3 interaction source defaulted) and packed sp. */
public final class UiUtils {
    private UiUtils() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, wu2 role, Function0 onClick, int mask) {
        return i64.F(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    public static long sp(int size) {
        return ComposeBridge.sp(size);
    }
}
