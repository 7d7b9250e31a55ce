/*
 * Wraps one shared align-center-horizontally modifier and forwards every fold and query to it. A
 * b51 therefore acts in a modifier chain just like that modifier, and all b51 instances count as
 * one value.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Modifier.align(Alignment.CenterHorizontally) of a Column child. */
public final class b51 implements Modifier {
    /**
     * Built once at class load. ColumnScopeInstance lets the column-scope align be called outside
     * any ColumnScope receiver.
     */
    private static final Modifier ALIGN = ColumnScopeInstance.INSTANCE.align(Modifier.Companion,
            Alignment.Companion.getCenterHorizontally());

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return ALIGN.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return ALIGN.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return ALIGN.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return ALIGN.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal. hashCode comes from the single shared modifier, so equal
        // instances always hash alike.
        return other instanceof b51;
    }

    @Override
    public int hashCode() {
        return ALIGN.hashCode();
    }
}
