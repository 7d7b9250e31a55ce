package unnamed;

import androidx.compose.ui.Modifier;

/** Holder of the empty Modifier (Modifier.Companion). */
public final class tv1 {
    public static final Modifier a = Modifier.Companion;

    private tv1() {
    }
}
