package unnamed;

import androidx.compose.runtime.State;

/** A State<Float> also readable as a ValueHolder (reads go to the wrapped snapshot state). */
public final class FloatStateRef implements ValueHolder, State {
    public final State state;

    public FloatStateRef(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatStateRef && ((FloatStateRef) other).state == this.state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.state);
    }
}
