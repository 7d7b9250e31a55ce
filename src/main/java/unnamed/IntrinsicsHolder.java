package unnamed;

import androidx.compose.runtime.MutableState;

/** Holds the window insets left after excluding consumed ones (ActionLambda2 kind 23 sets state). */
public final class IntrinsicsHolder {
    public final MutableState state;

    public IntrinsicsHolder(MutableState state) {
        this.state = state;
    }
}
