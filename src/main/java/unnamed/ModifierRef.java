/*
 * Wraps a Modifier so it can be typed as a UiModifier. Folding, any, all and then are all answered
 * by the wrapped modifier. Equality and hashing follow the wrapped modifier too.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A real modifier under the names the layout code declares modifiers with (UiModifier): behaves as,
 * and equals, the modifier it wraps.
 */
public final class ModifierRef implements UiModifier {
    public final Modifier inner;

    private ModifierRef(Modifier inner) {
        this.inner = inner;
    }

    public static ModifierRef of(Modifier modifier) {
        // A ModifierRef passed in is returned as it is, so of(of(m)) is the same instance as of(m)
        // and refs never nest.
        return modifier instanceof ModifierRef ? (ModifierRef) modifier : new ModifierRef(modifier);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return inner.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return inner.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return inner.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return inner.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return inner.then(other);
    }

    @Override
    public boolean equals(Object other) {
        // Another ModifierRef is unwrapped before comparing, so ModifierRef.of(m) equals both m
        // and any other ref around m.
        return other instanceof ModifierRef ? inner.equals(((ModifierRef) other).inner) : inner.equals(other);
    }

    @Override
    public int hashCode() {
        // Uses the wrapped modifier's hash so that equal values hash alike, matching equals.
        return inner.hashCode();
    }
}
