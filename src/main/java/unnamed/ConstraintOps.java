package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Packed Constraints (the long a Constraints value class holds) built from its four bounds. */
public final class ConstraintOps {
    private ConstraintOps() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
