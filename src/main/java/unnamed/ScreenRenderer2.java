package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The premium sheet's modifier element tied to its sheet state (kind 0); it adds nothing to the chain. */
public final class ScreenRenderer2 implements Modifier {
    public final AnimationOwner sheet;
    public final int kind;

    public ScreenRenderer2(AnimationOwner sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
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
}
