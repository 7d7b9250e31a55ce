package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Small widgets of the practice screens: clickable (i64.F), a text icon, the expand triangle, a badge. */
public final class Widgets {
    private Widgets() {
    }

    /** mask: bit 0 enabled, bit 1 label, bit 2 role defaulted. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick, int mask) {
        return i64.F(modifier, enabled, onClickLabel, role == null ? null : new wu2(role.value), onClick, mask);
    }

    public static void icon(String icon, Modifier modifier, Composer composer, int changed) {
        AppViews.textIcon(icon, modifier, composer, 0);
    }

    public static void switchIcon(Modifier modifier, long tint, boolean expanded, String description, Composer composer, int changed, int mask) {
        AppViews.expandIcon(modifier, tint, expanded, description, composer, 0);
    }

    public static void badge(String text, Modifier modifier, Composer composer, int changed) {
        AppViews.badge(text, modifier, composer, 0);
    }

    /** indicator = switchIcon (the expand triangle). */
    public static void indicator(Modifier modifier, long tint, boolean expanded, String description, Composer composer, int changed, int mask) {
        switchIcon(modifier, tint, expanded, description, composer, changed, mask);
    }

    /** divider(modifier, thickness, color, composer, changed, mask) = Material3 HorizontalDivider with its defaults. */
    public static void divider(Modifier modifier, long thickness, Object color, Composer composer, int changed, int mask) {
        ComposeBridge.horizontalDivider(modifier, composer, 0);
    }
}
