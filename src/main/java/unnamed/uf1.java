package unnamed;

/** RowScope weight(weight, fill) as a modifier value (the layout weight of a row child). */
public final class uf1 extends DelegatingModifier {
    public uf1(float weight, boolean fill) {
        super(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill));
    }
}
