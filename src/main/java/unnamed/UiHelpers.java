package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/** Static helpers (Kotlin collection builders, more added where callers need them). */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** setOf(elements): a read-only set keeping the iteration order. */
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /** listOf(elements). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The packed TextUnit of size sp. */
    public static long sp(int size) {
        return ComposeBridge.sp(size);
    }

    /** clickable(enabled, label, role, onClick) with defaults mask as i64.F. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, ClickRole role, Function0 onClick, int mask) {
        return i64.F(modifier, enabled, onClickLabel, role == null ? null : new wu2(role.value), onClick, mask);
    }

    /** Material3 HorizontalDivider(modifier); the thickness and colour arguments keep their defaults. */
    public static void horizontalDivider(Modifier modifier, long color, Object thickness, Composer composer, int changed, int mask) {
        ComposeBridge.horizontalDivider((mask & 1) != 0 ? null : modifier, composer, 0);
    }

    /** A dialog showing message (nothing while null) with one button calling onDismiss. */
    public static void messageDialog(String message, Function0 onDismiss, Composer composer, int changed) {
        ComposeBridge.messageDialog(message, onDismiss, composer, 0);
    }
}
