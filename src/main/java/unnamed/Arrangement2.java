package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** An empty Modifier (as Modifier.Companion): then(other) is other. */
public final class Arrangement2 implements Modifier {
    public static final Arrangement2 INSTANCE = new Arrangement2();
    public static final Arrangement2 BASE = INSTANCE;
    public static final Arrangement2 EMPTY = INSTANCE;
    public static final Arrangement2 Companion = INSTANCE;
    public static final Arrangement2 companion = INSTANCE;
    public static final Arrangement2 a = INSTANCE;

    private Arrangement2() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    /** columnMeasurePolicy(spacedBy(spacing), alignment) as a PolicyRef. */
    public static PolicyRef column(float spacing, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer,
            int changed) {
        return PolicyRef.of(j20.a(Arrangements.spacedBy(spacing), alignment, composer, changed));
    }

    /** Same as INSTANCE. */
    public static final Arrangement2 DEFAULT = INSTANCE;
}
