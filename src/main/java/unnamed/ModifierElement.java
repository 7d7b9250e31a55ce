/*
 * A Modifier that sends every Modifier operation to one inner clickable modifier. The inner
 * modifier is built once, in the constructor, on the empty Modifier, and a click on it calls
 * onClick with Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A clickable Modifier whose click hands Unit to the callback. */
public final class ModifierElement implements Modifier {
    public final Function1 onClick;
    private final Modifier inner;

    public ModifierElement(Function1 onClick) {
        this.onClick = onClick;
        // The click lambda ignores the clickable's own arguments and always hands Unit.INSTANCE
        // on, returning Unit.
        this.inner = ComposeBridge.clickable(Modifier.Companion, true, null, -1, () -> {
            onClick.invoke(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.inner.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return this.inner.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return this.inner.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return this.inner.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        // The combined chain comes from the inner modifier, so the result is not a ModifierElement
        // itself.
        return this.inner.then(other);
    }
}
