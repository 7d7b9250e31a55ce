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

    /** clickable(interactionSource, indication, enabled, label, role, onClick); mask bits as F (1 enabled, 2 label, 4 role). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier E(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource source,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, wu2 role, Function0 onClick, int mask) {
        return ComposeBridge.clickableWith(modifier, source, indication, (mask & 4) != 0 || enabled,
                (mask & 8) != 0 ? null : onClickLabel, (mask & 16) != 0 || role == null ? -1 : role.a, (Function0) onClick);
    }
}
