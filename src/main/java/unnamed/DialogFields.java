package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

/** Semantics keys set with a value (TextAction): contentKey = PaneTitle (String), progressKey = TraversalIndex (Float). */
public final class DialogFields {
    public static final FieldKey contentKey = new FieldKey(SemanticsProperties.INSTANCE.getPaneTitle());
    public static final FieldKey progressKey = new FieldKey(SemanticsProperties.INSTANCE.getTraversalIndex());

    private DialogFields() {
    }
}
