package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Static holder of clickable. */
public final class i64 {
    private i64() {
    }

    /**
     * clickable(enabled, onClickLabel, role, onClick); mask bits: 0 enabled (true), 1 label, 2 role,
     * 3 interaction source (none).
     */
    public static Modifier F(Modifier modifier, boolean enabled, String onClickLabel, wu2 role, Function0 onClick, int mask) {
        return ComposeBridge.clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel,
                (mask & 4) != 0 || role == null ? -1 : role.a, onClick);
    }

    /** n sp as a packed TextUnit. */
    public static long S(int value) {
        return CallUiUtils.packIntToLong(value);
    }
}
