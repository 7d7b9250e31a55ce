package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Base of the modifier classes the Java code constructs with `new` (element classes of Compose whose
 * real constructors are internal): behaves as, and equals, the real modifier it is built from.
 */
public abstract class DelegatingModifier implements Modifier {
    public final Modifier delegate;

    protected DelegatingModifier(Modifier delegate) {
        this.delegate = delegate;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return delegate.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return delegate.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return delegate.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return delegate.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DelegatingModifier && delegate.equals(((DelegatingModifier) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
